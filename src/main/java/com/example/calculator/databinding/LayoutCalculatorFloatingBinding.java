/*
 * Gives typed access to every key and guideline of the floating calculator layout. `inflate`
 * creates the tree, optionally attaches it, and hands it to `bind`. `bind` looks each id up in a
 * fixed order and stops at the first one that is missing. It then reports that id by resource name
 * in a NullPointerException. When every lookup succeeds, the private constructor stores the
 * references. It keeps no other state.
 */
package com.example.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calculator.R;
import com.example.calculator.views.MyButton;
import com.example.calculator.views.MyImageButton;

/**
 * All fields are final and are set once, by the constructor, which only `bind` calls.
 */
public final class LayoutCalculatorFloatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btn0;

  @NonNull
  public final MyButton btn1;

  @NonNull
  public final MyButton btn2;

  @NonNull
  public final MyButton btn3;

  @NonNull
  public final MyButton btn4;

  @NonNull
  public final MyButton btn5;

  @NonNull
  public final MyButton btn6;

  @NonNull
  public final MyButton btn7;

  @NonNull
  public final MyButton btn8;

  @NonNull
  public final MyButton btn9;

  @NonNull
  public final MyButton btnAc;

  /**
   * Delete, like switch below, is typed MyImageButton, while the other btn fields are MyButton.
   */
  @NonNull
  public final MyImageButton btnDelete;

  @NonNull
  public final MyButton btnDevide;

  @NonNull
  public final MyButton btnDot;

  @NonNull
  public final MyButton btnEqual;

  @NonNull
  public final MyButton btnMinus;

  @NonNull
  public final MyButton btnMultiply;

  @NonNull
  public final MyButton btnPercent;

  @NonNull
  public final MyButton btnPlus;

  @NonNull
  public final MyImageButton btnSwitch;

  /**
   * This holds the same object as the root view, because `bind` casts `rootView` for it.
   */
  @NonNull
  public final ConstraintLayout constraintNumber;

  /**
   * Nine guidelines follow, numbered with gaps (no guideline5 field exists), and every one must be
   * present in the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  /**
   * `bind` passes arguments by position in declaration order. Nearly all share the type MyButton
   * or Guideline, so reordering parameters would silently swap views instead of failing to
   * compile.
   */
  private LayoutCalculatorFloatingBinding(@NonNull ConstraintLayout rootView, @NonNull MyButton btn0,
      @NonNull MyButton btn1, @NonNull MyButton btn2, @NonNull MyButton btn3,
      @NonNull MyButton btn4, @NonNull MyButton btn5, @NonNull MyButton btn6,
      @NonNull MyButton btn7, @NonNull MyButton btn8, @NonNull MyButton btn9,
      @NonNull MyButton btnAc, @NonNull MyImageButton btnDelete, @NonNull MyButton btnDevide,
      @NonNull MyButton btnDot, @NonNull MyButton btnEqual, @NonNull MyButton btnMinus,
      @NonNull MyButton btnMultiply, @NonNull MyButton btnPercent, @NonNull MyButton btnPlus,
      @NonNull MyImageButton btnSwitch, @NonNull ConstraintLayout constraintNumber,
      @NonNull Guideline guideline, @NonNull Guideline guideline10, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull Guideline guideline9) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnAc = btnAc;
    this.btnDelete = btnDelete;
    this.btnDevide = btnDevide;
    this.btnDot = btnDot;
    this.btnEqual = btnEqual;
    this.btnMinus = btnMinus;
    this.btnMultiply = btnMultiply;
    this.btnPercent = btnPercent;
    this.btnPlus = btnPlus;
    this.btnSwitch = btnSwitch;
    this.constraintNumber = constraintNumber;
    this.guideline = guideline;
    this.guideline10 = guideline10;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalculatorFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalculatorFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, `inflate` returns the layout's own root, not the parent, which is what `bind`
    // expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_calculator_floating, parent, false);
    // When `attachToParent` is true, `parent` must be non-null or `addView` throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalculatorFloatingBinding bind(@NonNull View rootView) {
    // After a break, `id` still holds the value assigned just before the failed lookup, so the
    // error names the first missing view in lookup order.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // construction.
    missingId: {
      // Button and switch ids come from the R class written out in full, not the imported one.
      // Guideline ids further down use the imported R.
      id = com.lta.master.calculator.R.id.btn_0;
      // The type argument casts whatever view carries this id. A view of another class there
      // throws ClassCastException instead of reaching the missing-id path.
      MyButton btn0 = ViewBindings.<MyButton>findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_1;
      MyButton btn1 = ViewBindings.<MyButton>findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_2;
      MyButton btn2 = ViewBindings.<MyButton>findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_3;
      MyButton btn3 = ViewBindings.<MyButton>findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_4;
      MyButton btn4 = ViewBindings.<MyButton>findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_5;
      MyButton btn5 = ViewBindings.<MyButton>findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_6;
      MyButton btn6 = ViewBindings.<MyButton>findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_7;
      MyButton btn7 = ViewBindings.<MyButton>findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_8;
      MyButton btn8 = ViewBindings.<MyButton>findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_9;
      MyButton btn9 = ViewBindings.<MyButton>findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_ac;
      MyButton btnAc = ViewBindings.<MyButton>findChildViewById(rootView, id);
      if (btnAc == null) {
        break missingId;
      }

      // Looked up as MyImageButton; a MyButton with this id would fail the cast.
      id = com.lta.master.calculator.R.id.btn_delete;
      MyImageButton btnDelete = ViewBindings.<MyImageButton>findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_devide;
      MyButton btnDevide = ViewBindings.<MyButton>findChildViewById(rootView, id);
      if (btnDevide == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_dot;
      MyButton btnDot = ViewBindings.<MyButton>findChildViewById(rootView, id);
      if (btnDot == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_equal;
      MyButton btnEqual = ViewBindings.<MyButton>findChildViewById(rootView, id);
      if (btnEqual == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_minus;
      MyButton btnMinus = ViewBindings.<MyButton>findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_multiply;
      MyButton btnMultiply = ViewBindings.<MyButton>findChildViewById(rootView, id);
      if (btnMultiply == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_percent;
      MyButton btnPercent = ViewBindings.<MyButton>findChildViewById(rootView, id);
      if (btnPercent == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_plus;
      MyButton btnPlus = ViewBindings.<MyButton>findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      // This is the last button lookup. A missing button is reported before the root's type is
      // checked on the next step.
      id = com.lta.master.calculator.R.id.btn_switch;
      MyImageButton btnSwitch = ViewBindings.<MyImageButton>findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      // The root cast happens here, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than NullPointerException.
      ConstraintLayout constraintNumber = (ConstraintLayout) rootView;

      // These lookups use the imported R class.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.<Guideline>findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.<Guideline>findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.<Guideline>findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.<Guideline>findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.<Guideline>findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.<Guideline>findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.<Guideline>findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.<Guideline>findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.<Guideline>findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      // Every lookup passed. `rootView` goes in twice, once as the root and once as
      // `constraintNumber`, giving 31 arguments in the constructor's order.
      return new LayoutCalculatorFloatingBinding((ConstraintLayout) rootView, btn0, btn1, btn2, btn3,
          btn4, btn5, btn6, btn7, btn8, btn9, btnAc, btnDelete, btnDevide, btnDot, btnEqual,
          btnMinus, btnMultiply, btnPercent, btnPlus, btnSwitch, constraintNumber, guideline,
          guideline10, guideline2, guideline3, guideline4, guideline6, guideline7, guideline8,
          guideline9);
    }
    // `getResourceName` turns the numeric id into its full "package:type/entry" name. For a
    // missing `btn_dot`, the message ends in a name like "<package>:id/btn_dot".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced. Callers see
    // a failed binding as that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
