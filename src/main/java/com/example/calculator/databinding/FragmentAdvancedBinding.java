/*
 * Inflates the fragment_advanced layout and binds its keys, labels, groups and guidelines to
 * public final fields in one pass. Callers either use one of the inflate overloads, which inflate
 * the layout and pass its root to bind, or call bind directly on a root they already inflated.
 * bind looks up each view by id under the root in a fixed order. It stops at the first view that
 * is absent and throws a NullPointerException naming that id. A finished binding holds no other
 * state, and getRoot returns the same ConstraintLayout that constraintNumber refers to.
 */
package com.example.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calculator.R;
import com.example.calculator.views.MyButton;
import com.example.calculator.views.MyImageButton;
import com.example.calculator.views.MyTextView;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once a binding exists.
 */
public final class FragmentAdvancedBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout, so the
   * top-level element of fragment_advanced must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared type must match the class of the view with that id in the layout.
   * findChildViewById returns an unchecked generic result, so a mismatch shows up as a
   * ClassCastException inside bind rather than as the missing-view error.
   */
  @NonNull
  public final MyButton btn0;

  @NonNull
  public final MyButton btn1;

  @NonNull
  public final MyButton btn1PerX;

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

  @NonNull
  public final MyButton btnAcos;

  @NonNull
  public final MyButton btnAsin;

  @NonNull
  public final MyButton btnAtan;

  @NonNull
  public final MyButton btnChangeDegree;

  @NonNull
  public final MyButton btnCloseBracket;

  @NonNull
  public final MyButton btnCos;

  @NonNull
  public final MyButton btnDeg;

  /**
   * btnDelete, btnFactorialX, btnPi, btnSquareRootX, btnSwitch and btnXExponentialY are the
   * MyImageButton fields. Changing one of these views to a MyButton in the layout means changing
   * the field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final MyImageButton btnDelete;

  @NonNull
  public final MyButton btnDevide;

  @NonNull
  public final MyButton btnDot;

  @NonNull
  public final MyButton btnE;

  @NonNull
  public final MyButton btnEqual;

  @NonNull
  public final MyImageButton btnFactorialX;

  @NonNull
  public final MyButton btnLg;

  @NonNull
  public final MyButton btnLn;

  @NonNull
  public final MyButton btnMinus;

  @NonNull
  public final MyButton btnMultiply;

  @NonNull
  public final MyButton btnOpenBracket;

  @NonNull
  public final MyButton btnPercent;

  @NonNull
  public final MyImageButton btnPi;

  @NonNull
  public final MyButton btnPlus;

  @NonNull
  public final MyButton btnSin;

  @NonNull
  public final MyImageButton btnSquareRootX;

  @NonNull
  public final MyImageButton btnSwitch;

  @NonNull
  public final MyButton btnTan;

  @NonNull
  public final MyImageButton btnXExponentialY;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout constraintNumber;

  /**
   * ConstraintLayout Group views apply visibility and elevation to every view they reference, so
   * toggling group1st or group2nd shows or hides a whole set of views at once. Which views each
   * group references is set in the layout.
   */
  @NonNull
  public final Group group1st;

  @NonNull
  public final Group group2nd;

  /**
   * Guideline views are invisible positioning anchors inside the ConstraintLayout. They are bound
   * only because the layout gives them ids, yet bind still requires each one to be present.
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
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  /**
   * The MyTextView labels tvAcos through tvTan are the last views bind looks up, using ids from
   * the imported R class.
   */
  @NonNull
  public final MyTextView tvAcos;

  @NonNull
  public final MyTextView tvAsin;

  @NonNull
  public final MyTextView tvAtan;

  @NonNull
  public final MyTextView tvCos;

  @NonNull
  public final MyTextView tvSin;

  @NonNull
  public final MyTextView tvTan;

  private FragmentAdvancedBinding(@NonNull ConstraintLayout rootView, @NonNull MyButton btn0,
      @NonNull MyButton btn1, @NonNull MyButton btn1PerX, @NonNull MyButton btn2,
      @NonNull MyButton btn3, @NonNull MyButton btn4, @NonNull MyButton btn5, @NonNull MyButton btn6,
      @NonNull MyButton btn7, @NonNull MyButton btn8, @NonNull MyButton btn9,
      @NonNull MyButton btnAc, @NonNull MyButton btnAcos, @NonNull MyButton btnAsin,
      @NonNull MyButton btnAtan, @NonNull MyButton btnChangeDegree,
      @NonNull MyButton btnCloseBracket, @NonNull MyButton btnCos, @NonNull MyButton btnDeg,
      @NonNull MyImageButton btnDelete, @NonNull MyButton btnDevide, @NonNull MyButton btnDot,
      @NonNull MyButton btnE, @NonNull MyButton btnEqual, @NonNull MyImageButton btnFactorialX,
      @NonNull MyButton btnLg, @NonNull MyButton btnLn, @NonNull MyButton btnMinus,
      @NonNull MyButton btnMultiply, @NonNull MyButton btnOpenBracket, @NonNull MyButton btnPercent,
      @NonNull MyImageButton btnPi, @NonNull MyButton btnPlus, @NonNull MyButton btnSin,
      @NonNull MyImageButton btnSquareRootX, @NonNull MyImageButton btnSwitch,
      @NonNull MyButton btnTan, @NonNull MyImageButton btnXExponentialY,
      @NonNull ConstraintLayout constraintNumber, @NonNull Group group1st, @NonNull Group group2nd,
      @NonNull Guideline guideline, @NonNull Guideline guideline10, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull MyTextView tvAcos, @NonNull MyTextView tvAsin,
      @NonNull MyTextView tvAtan, @NonNull MyTextView tvCos, @NonNull MyTextView tvSin,
      @NonNull MyTextView tvTan) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn1PerX = btn1PerX;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnAc = btnAc;
    this.btnAcos = btnAcos;
    this.btnAsin = btnAsin;
    this.btnAtan = btnAtan;
    this.btnChangeDegree = btnChangeDegree;
    this.btnCloseBracket = btnCloseBracket;
    this.btnCos = btnCos;
    this.btnDeg = btnDeg;
    this.btnDelete = btnDelete;
    this.btnDevide = btnDevide;
    this.btnDot = btnDot;
    this.btnE = btnE;
    this.btnEqual = btnEqual;
    this.btnFactorialX = btnFactorialX;
    this.btnLg = btnLg;
    this.btnLn = btnLn;
    this.btnMinus = btnMinus;
    this.btnMultiply = btnMultiply;
    this.btnOpenBracket = btnOpenBracket;
    this.btnPercent = btnPercent;
    this.btnPi = btnPi;
    this.btnPlus = btnPlus;
    this.btnSin = btnSin;
    this.btnSquareRootX = btnSquareRootX;
    this.btnSwitch = btnSwitch;
    this.btnTan = btnTan;
    this.btnXExponentialY = btnXExponentialY;
    this.constraintNumber = constraintNumber;
    this.group1st = group1st;
    this.group2nd = group2nd;
    this.guideline = guideline;
    this.guideline10 = guideline10;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.tvAcos = tvAcos;
    this.tvAsin = tvAsin;
    this.tvAtan = tvAtan;
    this.tvCos = tvCos;
    this.tvSin = tvSin;
    this.tvTan = tvTan;
  }

  /**
   * Returns the stored root without inflating again, so every call gives the same view instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container until the caller attaches the view.
   */
  @NonNull
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation. When attachToParent is true it is also
   * dereferenced to add the root, so a non-null parent is required in that case.
   */
  @NonNull
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, because LayoutInflater.inflate returns the
    // parent rather than the inflated root when asked to attach, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_advanced, parent, false);
    // Adding the view by hand after inflation gives the same view tree as attachToRoot true, while
    // keeping a reference to the inflated root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view throws from bind here, which can happen after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Finds each required descendant of rootView by id and builds a binding only if all of them are
   * present. rootView must be the top-level ConstraintLayout of fragment_advanced.
   */
  @NonNull
  public static FragmentAdvancedBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still identifies the view
    // that was missing.
    int id;
    // Labeled block used as one shared exit for every missing view. Each break skips to the error
    // path after the block, and the return inside the block is the only normal exit.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if btn_dot were
      // absent, nothing from btn_e onward is searched and the error names btn_dot.
      id = com.lta.master.calculator.R.id.btn_0;
      // findChildViewById searches the descendants of rootView and returns null when no view there
      // has this id.
      MyButton btn0 = ViewBindings.findChildViewById(rootView, id);
      // A null here means the inflated tree has no view with btn_0's id under rootView; the same
      // check repeats after every lookup below.
      if (btn0 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_1;
      MyButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_1_per_x;
      MyButton btn1PerX = ViewBindings.findChildViewById(rootView, id);
      if (btn1PerX == null) {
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

      id = com.lta.master.calculator.R.id.btn_acos;
      MyButton btnAcos = ViewBindings.findChildViewById(rootView, id);
      if (btnAcos == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_asin;
      MyButton btnAsin = ViewBindings.findChildViewById(rootView, id);
      if (btnAsin == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_atan;
      MyButton btnAtan = ViewBindings.findChildViewById(rootView, id);
      if (btnAtan == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_change_degree;
      MyButton btnChangeDegree = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDegree == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_close_bracket;
      MyButton btnCloseBracket = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBracket == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_cos;
      MyButton btnCos = ViewBindings.findChildViewById(rootView, id);
      if (btnCos == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_deg;
      MyButton btnDeg = ViewBindings.findChildViewById(rootView, id);
      if (btnDeg == null) {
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

      id = com.lta.master.calculator.R.id.btn_e;
      MyButton btnE = ViewBindings.findChildViewById(rootView, id);
      if (btnE == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_equal;
      MyButton btnEqual = ViewBindings.findChildViewById(rootView, id);
      if (btnEqual == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_factorial_x;
      MyImageButton btnFactorialX = ViewBindings.findChildViewById(rootView, id);
      if (btnFactorialX == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_lg;
      MyButton btnLg = ViewBindings.findChildViewById(rootView, id);
      if (btnLg == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_ln;
      MyButton btnLn = ViewBindings.findChildViewById(rootView, id);
      if (btnLn == null) {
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

      id = com.lta.master.calculator.R.id.btn_open_bracket;
      MyButton btnOpenBracket = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBracket == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_percent;
      MyButton btnPercent = ViewBindings.findChildViewById(rootView, id);
      if (btnPercent == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_pi;
      MyImageButton btnPi = ViewBindings.findChildViewById(rootView, id);
      if (btnPi == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_plus;
      MyButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_sin;
      MyButton btnSin = ViewBindings.findChildViewById(rootView, id);
      if (btnSin == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_square_root_x;
      MyImageButton btnSquareRootX = ViewBindings.findChildViewById(rootView, id);
      if (btnSquareRootX == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_switch;
      MyImageButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_tan;
      MyButton btnTan = ViewBindings.findChildViewById(rootView, id);
      if (btnTan == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_x_exponential_y;
      MyImageButton btnXExponentialY = ViewBindings.findChildViewById(rootView, id);
      if (btnXExponentialY == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up. If rootView is not a
      // ConstraintLayout, this throws a ClassCastException rather than the missing-view error.
      ConstraintLayout constraintNumber = (ConstraintLayout) rootView;

      // A Group is itself a view in the layout tree, so a missing group id breaks out exactly as a
      // missing button does.
      id = com.lta.master.calculator.R.id.group_1st;
      Group group1st = ViewBindings.findChildViewById(rootView, id);
      if (group1st == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.group_2nd;
      Group group2nd = ViewBindings.findChildViewById(rootView, id);
      if (group2nd == null) {
        break missingId;
      }

      // From here on, ids come from the imported R class instead of the fully qualified one used
      // above. Both sets must resolve to ids that appear in the inflated layout, or the lookup
      // returns null.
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

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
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

      // These label lookups are the final checks. A layout missing only tv_tan fails after every
      // other view has been found, and the message names tv_tan.
      id = R.id.tv_acos;
      MyTextView tvAcos = ViewBindings.findChildViewById(rootView, id);
      if (tvAcos == null) {
        break missingId;
      }

      id = R.id.tv_asin;
      MyTextView tvAsin = ViewBindings.findChildViewById(rootView, id);
      if (tvAsin == null) {
        break missingId;
      }

      id = R.id.tv_atan;
      MyTextView tvAtan = ViewBindings.findChildViewById(rootView, id);
      if (tvAtan == null) {
        break missingId;
      }

      id = R.id.tv_cos;
      MyTextView tvCos = ViewBindings.findChildViewById(rootView, id);
      if (tvCos == null) {
        break missingId;
      }

      id = R.id.tv_sin;
      MyTextView tvSin = ViewBindings.findChildViewById(rootView, id);
      if (tvSin == null) {
        break missingId;
      }

      id = R.id.tv_tan;
      MyTextView tvTan = ViewBindings.findChildViewById(rootView, id);
      if (tvTan == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed both as the binding root and,
      // through constraintNumber, as a field.
      return new FragmentAdvancedBinding((ConstraintLayout) rootView, btn0, btn1, btn1PerX, btn2,
          btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnAc, btnAcos, btnAsin, btnAtan,
          btnChangeDegree, btnCloseBracket, btnCos, btnDeg, btnDelete, btnDevide, btnDot, btnE,
          btnEqual, btnFactorialX, btnLg, btnLn, btnMinus, btnMultiply, btnOpenBracket, btnPercent,
          btnPi, btnPlus, btnSin, btnSquareRootX, btnSwitch, btnTan, btnXExponentialY,
          constraintNumber, group1st, group2nd, guideline, guideline10, guideline2, guideline3,
          guideline4, guideline5, guideline6, guideline7, guideline8, guideline9, tvAcos, tvAsin,
          tvAtan, tvCos, tvSin, tvTan);
    }
    // Runs only after a break. id still holds the value set just before the failed lookup, and
    // getResourceName turns it into the package:type/entry form, such as <package>:id/btn_dot.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException carrying its resource name. A layout that
    // drops or renames one of these ids therefore fails when the binding is created, not later
    // when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
