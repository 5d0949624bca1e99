/*
 * Binds the number-pad layout. inflate builds the view tree from the layout resource, and bind
 * pulls out sixteen keys and eight guidelines by id, keeping them with the ConstraintLayout root
 * in public final fields. getRoot returns that root as the view to display. bind either returns a
 * binding whose every field is non-null or throws, so a partly filled binding never exists.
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
 * Holds twenty-four child views plus the root, and none of these references can be reassigned
 * after construction.
 */
public final class LayoutNumberBinding implements ViewBinding {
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
  public final MyButton btnC;

  @NonNull
  public final MyButton btnDecimal;

  /**
   * btnDelete and btnNext are MyImageButton, while every other key is a MyButton. Code that
   * handles all keys as one type has to allow for both classes.
   */
  @NonNull
  public final MyImageButton btnDelete;

  @NonNull
  public final MyButton btnMinus;

  @NonNull
  public final MyImageButton btnNext;

  @NonNull
  public final MyButton btnPlus;

  /**
   * Guideline numbering skips 25; bind requires exactly the eight guideline ids declared here, and
   * the root's other children are not checked.
   */
  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline51;

  /**
   * Parameters come in the same order bind finds the views. Only bind calls this, after every
   * lookup has returned non-null.
   */
  private LayoutNumberBinding(@NonNull ConstraintLayout rootView, @NonNull MyButton btn0,
      @NonNull MyButton btn1, @NonNull MyButton btn2, @NonNull MyButton btn3,
      @NonNull MyButton btn4, @NonNull MyButton btn5, @NonNull MyButton btn6,
      @NonNull MyButton btn7, @NonNull MyButton btn8, @NonNull MyButton btn9,
      @NonNull MyButton btnC, @NonNull MyButton btnDecimal, @NonNull MyImageButton btnDelete,
      @NonNull MyButton btnMinus, @NonNull MyImageButton btnNext, @NonNull MyButton btnPlus,
      @NonNull Guideline guideline21, @NonNull Guideline guideline22,
      @NonNull Guideline guideline23, @NonNull Guideline guideline24,
      @NonNull Guideline guideline26, @NonNull Guideline guideline27,
      @NonNull Guideline guideline28, @NonNull Guideline guideline51) {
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
    this.btnC = btnC;
    this.btnDecimal = btnDecimal;
    this.btnDelete = btnDelete;
    this.btnMinus = btnMinus;
    this.btnNext = btnNext;
    this.btnPlus = btnPlus;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.guideline26 = guideline26;
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.guideline51 = guideline51;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes get no container to build layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than parent;
    // attaching, if asked for, happens on the next step.
    View root = inflater.inflate(R.layout.layout_number, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must supply
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches under rootView for one id. A view that exists under that id but has a
   * different class fails with a cast error when it is assigned, instead of producing null.
   */
  @NonNull
  public static LayoutNumberBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block on the first one that is missing.
    int id;
    // The keys are looked up first and the guidelines after them. This order decides which id is
    // reported when several are missing, because the block exits on the first null and later ids
    // are never tried.
    missingId: {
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

      id = com.lta.master.calculator.R.id.btn_c;
      MyButton btnC = ViewBindings.findChildViewById(rootView, id);
      if (btnC == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_decimal;
      MyButton btnDecimal = ViewBindings.findChildViewById(rootView, id);
      if (btnDecimal == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_delete;
      MyImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_minus;
      MyButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_next;
      MyImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_plus;
      MyButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.guideline23;
      Guideline guideline23 = ViewBindings.findChildViewById(rootView, id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.guideline24;
      Guideline guideline24 = ViewBindings.findChildViewById(rootView, id);
      if (guideline24 == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = ViewBindings.findChildViewById(rootView, id);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.guideline27;
      Guideline guideline27 = ViewBindings.findChildViewById(rootView, id);
      if (guideline27 == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = ViewBindings.findChildViewById(rootView, id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guideline51;
      Guideline guideline51 = ViewBindings.findChildViewById(rootView, id);
      if (guideline51 == null) {
        break missingId;
      }

      // Long runs of constructor parameters share one type, so arguments placed in the wrong order
      // would still compile and silently bind the wrong views. The root cast only runs after all
      // twenty-four lookups succeed.
      return new LayoutNumberBinding((ConstraintLayout) rootView, btn0, btn1, btn2, btn3, btn4,
          btn5, btn6, btn7, btn8, btn9, btnC, btnDecimal, btnDelete, btnMinus, btnNext, btnPlus,
          guideline21, guideline22, guideline23, guideline24, guideline26, guideline27, guideline28,
          guideline51);
    }
    // getResourceName gives the full name in the form package:type/entry. If only the clear key
    // were absent, id would hold btn_c's id at the break, and the message would end with a name of
    // the form package:id/btn_c.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
