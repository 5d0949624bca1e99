/*
 * Gives typed access to the views of the investment conversion layout, so callers can use fields
 * instead of looking up ids. An instance comes from inflate, which inflates the layout resource
 * and passes the result to bind, or from bind directly on a view that is already inflated. bind
 * looks up every required child by id in a fixed order. It either builds the binding with all of
 * them or throws at the first one it cannot find, so a constructed binding never holds a null
 * view. All fields are final and are set once by the private constructor.
 */
package com.example.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calculator.R;
import com.example.calculator.views.MyEditText;
import com.example.calculator.views.MyTextView;

public final class LayoutConvertInvestmentBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; its type is ConstraintLayout because bind casts
   * the view it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two radio buttons are looked up from rootView on their own, separately from rgInvestment;
   * this class does not tie them to that group.
   */
  @NonNull
  public final AppCompatRadioButton ckOnce;

  @NonNull
  public final AppCompatRadioButton ckPeriodic;

  @NonNull
  public final MyEditText edValueFirst;

  @NonNull
  public final MyEditText edValueSecond;

  @NonNull
  public final MyEditText edValueThird;

  /**
   * Guidelines are bound like any other view, so removing one from the layout makes bind throw
   * even if no caller reads the field.
   */
  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline53;

  @NonNull
  public final Guideline guideline54;

  @NonNull
  public final Guideline guideline56;

  @NonNull
  public final Guideline guideline62;

  @NonNull
  public final ImageView imgSpinnerThird;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RadioGroup rgInvestment;

  @NonNull
  public final TextView tvSpinnerFirst;

  @NonNull
  public final TextView tvSpinnerSecond;

  @NonNull
  public final MyTextView tvUnitFirst;

  @NonNull
  public final MyTextView tvUnitSecond;

  @NonNull
  public final MyTextView tvUnitThird;

  /**
   * Plain views with generic ids; the binding guarantees only that each exists and is a View.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so bind is the only way to create an instance, which means every argument has passed
   * bind's null check.
   */
  private LayoutConvertInvestmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton ckOnce, @NonNull AppCompatRadioButton ckPeriodic,
      @NonNull MyEditText edValueFirst, @NonNull MyEditText edValueSecond,
      @NonNull MyEditText edValueThird, @NonNull Guideline guideline20,
      @NonNull Guideline guideline30, @NonNull Guideline guideline53, @NonNull Guideline guideline54,
      @NonNull Guideline guideline56, @NonNull Guideline guideline62,
      @NonNull ImageView imgSpinnerThird, @NonNull LinearLayout linearLayout,
      @NonNull RadioGroup rgInvestment, @NonNull TextView tvSpinnerFirst,
      @NonNull TextView tvSpinnerSecond, @NonNull MyTextView tvUnitFirst,
      @NonNull MyTextView tvUnitSecond, @NonNull MyTextView tvUnitThird, @NonNull View view,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.ckOnce = ckOnce;
    this.ckPeriodic = ckPeriodic;
    this.edValueFirst = edValueFirst;
    this.edValueSecond = edValueSecond;
    this.edValueThird = edValueThird;
    this.guideline20 = guideline20;
    this.guideline30 = guideline30;
    this.guideline53 = guideline53;
    this.guideline54 = guideline54;
    this.guideline56 = guideline56;
    this.guideline62 = guideline62;
    this.imgSpinnerThird = imgSpinnerThird;
    this.linearLayout = linearLayout;
    this.rgInvestment = rgInvestment;
    this.tvSpinnerFirst = tvSpinnerFirst;
    this.tvSpinnerSecond = tvSpinnerSecond;
    this.tvUnitFirst = tvUnitFirst;
    this.tvUnitSecond = tvUnitSecond;
    this.tvUnitThird = tvUnitThird;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutConvertInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConvertInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; the parent, when given, only supplies layout params, and attaching is done by
    // the next step.
    View root = inflater.inflate(R.layout.layout_convert_investment, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConvertInvestmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block reports.
    int id;
    // Any failed lookup breaks out of this block and falls through to the throw; only reaching the
    // end of the block returns a binding.
    missingId: {
      id = com.lta.master.calculator.R.id.ck_once;
      // findChildViewById searches the views under rootView and returns null when no view has this
      // id; a view with the id but of another class fails with a ClassCastException at this
      // assignment rather than taking the null path.
      AppCompatRadioButton ckOnce = ViewBindings.findChildViewById(rootView, id);
      if (ckOnce == null) {
        break missingId;
      }

      id = R.id.ck_periodic;
      AppCompatRadioButton ckPeriodic = ViewBindings.findChildViewById(rootView, id);
      if (ckPeriodic == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.ed_value_first;
      MyEditText edValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (edValueFirst == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.ed_value_second;
      MyEditText edValueSecond = ViewBindings.findChildViewById(rootView, id);
      if (edValueSecond == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.ed_value_third;
      MyEditText edValueThird = ViewBindings.findChildViewById(rootView, id);
      if (edValueThird == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.guideline53;
      Guideline guideline53 = ViewBindings.findChildViewById(rootView, id);
      if (guideline53 == null) {
        break missingId;
      }

      id = R.id.guideline54;
      Guideline guideline54 = ViewBindings.findChildViewById(rootView, id);
      if (guideline54 == null) {
        break missingId;
      }

      id = R.id.guideline56;
      Guideline guideline56 = ViewBindings.findChildViewById(rootView, id);
      if (guideline56 == null) {
        break missingId;
      }

      id = R.id.guideline62;
      Guideline guideline62 = ViewBindings.findChildViewById(rootView, id);
      if (guideline62 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.img_spinner_third;
      ImageView imgSpinnerThird = ViewBindings.findChildViewById(rootView, id);
      if (imgSpinnerThird == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.rg_investment;
      RadioGroup rgInvestment = ViewBindings.findChildViewById(rootView, id);
      if (rgInvestment == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_spinner_first;
      TextView tvSpinnerFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerFirst == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_spinner_second;
      TextView tvSpinnerSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerSecond == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_unit_first;
      MyTextView tvUnitFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitFirst == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_unit_second;
      MyTextView tvUnitSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitSecond == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_unit_third;
      MyTextView tvUnitThird = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitThird == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout: even when every child is found, any other root
      // type throws ClassCastException here.
      return new LayoutConvertInvestmentBinding((ConstraintLayout) rootView, ckOnce, ckPeriodic,
          edValueFirst, edValueSecond, edValueThird, guideline20, guideline30, guideline53,
          guideline54, guideline56, guideline62, imgSpinnerThird, linearLayout, rgInvestment,
          tvSpinnerFirst, tvSpinnerSecond, tvUnitFirst, tvUnitSecond, tvUnitThird, view, view2,
          view3, view4);
    }
    // getResourceName turns the numeric id into its resource name. Because lookups run in order,
    // the first missing view is the one reported: if both guideline20 and view4 are absent, the
    // message names guideline20.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException that carries the resource name, not as
    // a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
