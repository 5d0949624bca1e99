/*
 * Holds typed references to the views of the layout_convert_amount layout, so callers can reach
 * its three value fields, unit labels, spinner labels, guidelines and divider views without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or pass an already inflated root straight to bind. bind resolves every
 * required child by id and only then calls the private constructor, so no instance exists with a
 * null field. The root must be a ConstraintLayout, because bind casts it to that type and getRoot
 * returns it as one.
 */
package com.example.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calculator.R;
import com.example.calculator.views.MyEditText;
import com.example.calculator.views.MyTextView;

public final class LayoutConvertAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of three editable value fields; bind assigns the result of a generic lookup to this
   * type, so a view with this id that is not a MyEditText fails there with a ClassCastException.
   */
  @NonNull
  public final MyEditText edValueFirst;

  @NonNull
  public final MyEditText edValueSecond;

  @NonNull
  public final MyEditText edValueThird;

  /**
   * Guidelines are bound like any other child, so removing one from the layout makes bind throw
   * even if no code reads the field.
   */
  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline53;

  @NonNull
  public final Guideline guideline54;

  /**
   * The one image view in this binding; the other spinner labels are TextViews.
   */
  @NonNull
  public final ImageView imgSpinnerThird;

  @NonNull
  public final LinearLayout linearLayout;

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
   * view, view2 and view3 are plain View references, so bind only checks that they exist, not what
   * concrete type they have.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private so that bind is the only way to build an instance; it stores each argument unchecked
   * and relies on bind having already rejected nulls.
   */
  private LayoutConvertAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditText edValueFirst, @NonNull MyEditText edValueSecond,
      @NonNull MyEditText edValueThird, @NonNull Guideline guideline20,
      @NonNull Guideline guideline30, @NonNull Guideline guideline53,
      @NonNull Guideline guideline54, @NonNull ImageView imgSpinnerThird,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvSpinnerFirst,
      @NonNull TextView tvSpinnerSecond, @NonNull MyTextView tvUnitFirst,
      @NonNull MyTextView tvUnitSecond, @NonNull MyTextView tvUnitThird, @NonNull View view,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.edValueFirst = edValueFirst;
    this.edValueSecond = edValueSecond;
    this.edValueThird = edValueThird;
    this.guideline20 = guideline20;
    this.guideline30 = guideline30;
    this.guideline53 = guideline53;
    this.guideline54 = guideline54;
    this.imgSpinnerThird = imgSpinnerThird;
    this.linearLayout = linearLayout;
    this.tvSpinnerFirst = tvSpinnerFirst;
    this.tvSpinnerSecond = tvSpinnerSecond;
    this.tvUnitFirst = tvUnitFirst;
    this.tvUnitSecond = tvUnitSecond;
    this.tvUnitThird = tvUnitThird;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the same root passed to bind, typed as ConstraintLayout so callers can use it as a
   * content view or add it to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container,
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static LayoutConvertAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConvertAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is always false lets LayoutInflater build layout params
    // from parent without attaching; any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_convert_amount, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child is reported only after the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutConvertAmountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a failed lookup breaks out with this still set, so
    // the error names the view that failed.
    int id;
    // Labelled block that gives every failed lookup a single exit: a null result breaks out here
    // and skips construction entirely.
    missingId: {
      // Lookups run in field order; for example, if both ed_value_second and view3 are absent, the
      // message names ed_value_second because it is checked first.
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

      // Reached only when all 17 children were found; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutConvertAmountBinding((ConstraintLayout) rootView, edValueFirst,
          edValueSecond, edValueThird, guideline20, guideline30, guideline53, guideline54,
          imgSpinnerThird, linearLayout, tvSpinnerFirst, tvSpinnerSecond, tvUnitFirst,
          tvUnitSecond, tvUnitThird, view, view2, view3);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, which matches the non-null contract every field declares.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
