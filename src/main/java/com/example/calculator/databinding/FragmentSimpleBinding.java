/*
 * Binds the simple keypad layout: ten digit buttons, operator and function buttons, two image
 * buttons and nine Guidelines, all kept as final fields next to the ConstraintLayout root. inflate
 * creates the view tree and passes its root to bind; bind can also wrap a tree inflated elsewhere.
 * bind resolves the twenty buttons first, then uses the root itself as constraintNumber, then
 * resolves the guidelines. It throws at the first id it cannot find, so a returned binding never
 * holds a null field.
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

public final class FragmentSimpleBinding implements ViewBinding {
  /**
   * Root of the keypad layout; the same object is also stored in constraintNumber.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Digit keys btn0 to btn9, each filled from its own btn_N id in bind.
   */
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
   * btnDelete and btnSwitch are MyImageButton rather than MyButton, so the layout must declare
   * image-button views for those two ids; a different type fails with ClassCastException at the
   * assignment in bind.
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
   * Not a separate child: bind sets it to the root view, so constraintNumber and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintNumber;

  /**
   * One of nine Guideline fields; bind requires each of them in the layout, so removing a
   * guideline from the layout resource makes bind throw even if no code reads the field.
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
   * Takes thirty views after the root, in the same order bind passes them; swapping two arguments
   * of the same type would still compile but would bind the wrong widgets.
   */
  private FragmentSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull MyButton btn0,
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
  public static FragmentSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and nothing attached; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ConstraintLayout root instead of
    // parent; attaching follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs its child lookups on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; because each step writes it before searching, a break leaves
    // it set to the first id not found.
    int id;
    missingId: {
      // Worked case: if btn_dot were absent, the ten digit keys, btn_ac, btn_delete and btn_devide
      // resolve, then the btn_dot lookup returns null, id stays at btn_dot's id, and the exception
      // names that resource.
      id = com.lta.master.calculator.R.id.btn_0;
      MyButton btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_1;
      MyButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_2;
      MyButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_3;
      MyButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_4;
      MyButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_5;
      MyButton btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_6;
      MyButton btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_7;
      MyButton btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_8;
      MyButton btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_9;
      MyButton btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_ac;
      MyButton btnAc = ViewBindings.findChildViewById(rootView, id);
      if (btnAc == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_delete;
      MyImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_devide;
      MyButton btnDevide = ViewBindings.findChildViewById(rootView, id);
      if (btnDevide == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_dot;
      MyButton btnDot = ViewBindings.findChildViewById(rootView, id);
      if (btnDot == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_equal;
      MyButton btnEqual = ViewBindings.findChildViewById(rootView, id);
      if (btnEqual == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_minus;
      MyButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_multiply;
      MyButton btnMultiply = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiply == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_percent;
      MyButton btnPercent = ViewBindings.findChildViewById(rootView, id);
      if (btnPercent == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_plus;
      MyButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_switch;
      MyImageButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused directly, and the cast throws
      // ClassCastException if the root is some other type.
      ConstraintLayout constraintNumber = (ConstraintLayout) rootView;

      // Guideline lookups follow the buttons, so a missing button is reported before any missing
      // guideline.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null views; the arguments follow
      // the constructor's parameter order exactly.
      return new FragmentSimpleBinding((ConstraintLayout) rootView, btn0, btn1, btn2, btn3, btn4,
          btn5, btn6, btn7, btn8, btn9, btnAc, btnDelete, btnDevide, btnDot, btnEqual, btnMinus,
          btnMultiply, btnPercent, btnPlus, btnSwitch, constraintNumber, guideline, guideline10,
          guideline2, guideline3, guideline4, guideline6, guideline7, guideline8, guideline9);
    }
    // Entered only through break missingId; getResourceName expands the failing id to its full
    // resource name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
