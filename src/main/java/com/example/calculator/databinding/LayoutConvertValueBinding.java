/*
 * Holds typed, final references to the views of the value conversion layout. inflate inflates the
 * layout resource and delegates to bind. bind finds two input fields, two guidelines, two spinner
 * labels, two unit labels and two plain views by id, one after another. It builds the binding only
 * when all are present and otherwise throws an exception that names the first absent id.
 */
package com.example.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutConvertValueBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ConstraintLayout because bind casts the root it is given to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEditText edValueFirst;

  @NonNull
  public final MyEditText edValueSecond;

  /**
   * Guidelines are required like every other view: bind throws if either one is absent from the
   * layout.
   */
  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final TextView tvSpinnerFirst;

  @NonNull
  public final TextView tvSpinnerSecond;

  @NonNull
  public final MyTextView tvUnitFirst;

  @NonNull
  public final MyTextView tvUnitSecond;

  /**
   * Generic views identified only by id; nothing beyond their View type is assured.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  /**
   * Private constructor: instances exist only through bind, so no field is ever null.
   */
  private LayoutConvertValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditText edValueFirst, @NonNull MyEditText edValueSecond,
      @NonNull Guideline guideline20, @NonNull Guideline guideline30,
      @NonNull TextView tvSpinnerFirst, @NonNull TextView tvSpinnerSecond,
      @NonNull MyTextView tvUnitFirst, @NonNull MyTextView tvUnitSecond, @NonNull View view,
      @NonNull View view3) {
    this.rootView = rootView;
    this.edValueFirst = edValueFirst;
    this.edValueSecond = edValueSecond;
    this.guideline20 = guideline20;
    this.guideline30 = guideline30;
    this.tvSpinnerFirst = tvSpinnerFirst;
    this.tvSpinnerSecond = tvSpinnerSecond;
    this.tvUnitFirst = tvUnitFirst;
    this.tvUnitSecond = tvUnitSecond;
    this.view = view;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConvertValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for placing the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConvertValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root comes back; any parent passed
    // in only shapes its layout params.
    View root = inflater.inflate(R.layout.layout_convert_value, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConvertValueBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it keeps the id whose lookup failed.
    int id;
    // Each null lookup breaks out of this block to the throw below; only a complete pass reaches
    // the return.
    missingId: {
      id = com.lta.master.calculator.R.id.ed_value_first;
      // Searches the views under rootView for this id and yields null when none matches.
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

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutConvertValueBinding((ConstraintLayout) rootView, edValueFirst, edValueSecond,
          guideline20, guideline30, tvSpinnerFirst, tvSpinnerSecond, tvUnitFirst, tvUnitSecond,
          view, view3);
    }
    // Resolves the failed numeric id to its resource name; if tv_unit_first and view are both
    // missing, the earlier lookup, tv_unit_first, is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
