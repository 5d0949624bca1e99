/*
 * Gives typed access to the views of the layout_convert_currency layout: three editable values,
 * their unit labels, three spinner labels, four guidelines, a LinearLayout and three plain divider
 * views. Both inflate overloads inflate the layout and hand the root to bind, which can also be
 * called directly on a root inflated elsewhere. bind looks up each child in a fixed order and
 * stops at the first one that is absent, so an instance is built only when all seventeen were
 * found. The constructor just stores what bind found, and getRoot returns the root as a
 * ConstraintLayout.
 */
package com.example.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutConvertCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Editable value fields; bind requires each id to resolve to a MyEditText, and any other view
   * type fails at the assignment with a ClassCastException.
   */
  @NonNull
  public final MyEditText edValueFirst;

  @NonNull
  public final MyEditText edValueSecond;

  @NonNull
  public final MyEditText edValueThird;

  /**
   * Bound and required even though guidelines draw nothing, so deleting one from the layout breaks
   * bind.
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
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvSpinnerFirst;

  @NonNull
  public final TextView tvSpinnerSecond;

  /**
   * Unlike the amount layout, the third spinner slot here is a TextView, so all three spinner
   * labels share one type.
   */
  @NonNull
  public final TextView tvSpinnerThird;

  @NonNull
  public final MyTextView tvUnitFirst;

  @NonNull
  public final MyTextView tvUnitSecond;

  @NonNull
  public final MyTextView tvUnitThird;

  /**
   * Divider-like children typed only as View, so any view class with these ids is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null before this runs.
   */
  private LayoutConvertCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditText edValueFirst, @NonNull MyEditText edValueSecond,
      @NonNull MyEditText edValueThird, @NonNull Guideline guideline20,
      @NonNull Guideline guideline30, @NonNull Guideline guideline53,
      @NonNull Guideline guideline54, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvSpinnerFirst, @NonNull TextView tvSpinnerSecond,
      @NonNull TextView tvSpinnerThird, @NonNull MyTextView tvUnitFirst,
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
    this.linearLayout = linearLayout;
    this.tvSpinnerFirst = tvSpinnerFirst;
    this.tvSpinnerSecond = tvSpinnerSecond;
    this.tvSpinnerThird = tvSpinnerThird;
    this.tvUnitFirst = tvUnitFirst;
    this.tvUnitSecond = tvUnitSecond;
    this.tvUnitThird = tvUnitThird;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the root exactly as it was given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent; the returned root is detached and has no parent-derived
   * layout params.
   */
  @NonNull
  public static LayoutConvertCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConvertCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that attaching is controlled by the flag below; parent, when
    // given, still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_convert_currency, parent, false);
    // Requires a non-null parent when the flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-child failure in bind happens after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutConvertCurrencyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break it still identifies the missing view.
    int id;
    // Any null lookup breaks out of this block to the error path below, skipping the constructor.
    missingId: {
      // Order matters only for the error message: the first absent id in this sequence is the one
      // reported.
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

      id = com.lta.master.calculator.R.id.tv_spinner_third;
      TextView tvSpinnerThird = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerThird == null) {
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

      // All seventeen lookups succeeded; the cast fails with ClassCastException if the inflated
      // root is some other ViewGroup.
      return new LayoutConvertCurrencyBinding((ConstraintLayout) rootView, edValueFirst,
          edValueSecond, edValueThird, guideline20, guideline30, guideline53, guideline54,
          linearLayout, tvSpinnerFirst, tvSpinnerSecond, tvSpinnerThird, tvUnitFirst,
          tvUnitSecond, tvUnitThird, view, view2, view3);
    }
    // Converts the missing id to its resource name, e.g. a package:id/tv_spinner_third style
    // string; unknown ids make this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a required view that is absent, in keeping with the
    // non-null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
