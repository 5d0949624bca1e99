/*
 * Binds the smaller layout_convert_gst layout: two editable values, one unit label, two spinner
 * labels, two guidelines, a LinearLayout named linearLayout2 and two divider views. The inflate
 * overloads inflate the layout and pass the root to bind, and bind can also take an already
 * inflated root. bind checks the ten children in a fixed order and throws at the first one that is
 * missing, so a built instance always has every field set.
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

public final class LayoutConvertGstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only two value fields exist here; bind accepts them only as MyEditText, and a view of any
   * other type fails at assignment with a ClassCastException.
   */
  @NonNull
  public final MyEditText edValueFirst;

  @NonNull
  public final MyEditText edValueSecond;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvSpinnerFirst;

  @NonNull
  public final TextView tvSpinnerSecond;

  /**
   * The single unit label in this layout, belonging to the second value.
   */
  @NonNull
  public final MyTextView tvUnitSecond;

  /**
   * view and view3 are the only dividers bound here, both typed as plain View.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  /**
   * Private; bind is the only caller and has already ensured that no argument is null.
   */
  private LayoutConvertGstBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditText edValueFirst, @NonNull MyEditText edValueSecond,
      @NonNull Guideline guideline20, @NonNull Guideline guideline30,
      @NonNull LinearLayout linearLayout2, @NonNull TextView tvSpinnerFirst,
      @NonNull TextView tvSpinnerSecond, @NonNull MyTextView tvUnitSecond, @NonNull View view,
      @NonNull View view3) {
    this.rootView = rootView;
    this.edValueFirst = edValueFirst;
    this.edValueSecond = edValueSecond;
    this.guideline20 = guideline20;
    this.guideline30 = guideline30;
    this.linearLayout2 = linearLayout2;
    this.tvSpinnerFirst = tvSpinnerFirst;
    this.tvSpinnerSecond = tvSpinnerSecond;
    this.tvUnitSecond = tvUnitSecond;
    this.view = view;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static LayoutConvertGstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConvertGstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params, and
    // the flag below decides whether it is added.
    View root = inflater.inflate(R.layout.layout_convert_gst, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConvertGstBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path can name it.
    int id;
    // Each null lookup breaks out here, so construction happens only when all ten children
    // resolve.
    missingId: {
      // Checked in field order; if both ed_value_first and view3 are absent, only ed_value_first
      // is reported.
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

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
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

      id = com.lta.master.calculator.R.id.tv_unit_second;
      MyTextView tvUnitSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitSecond == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new LayoutConvertGstBinding((ConstraintLayout) rootView, edValueFirst,
          edValueSecond, guideline20, guideline30, linearLayout2, tvSpinnerFirst,
          tvSpinnerSecond, tvUnitSecond, view, view3);
    }
    // Resolves the numeric id to its resource name for the message, throwing
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
