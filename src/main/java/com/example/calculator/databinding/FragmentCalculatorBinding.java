/*
 * Holds typed references to the calculator screen's views: two editable fields, a history
 * RecyclerView, two images, a guideline, a text view and a toolbar. inflate builds the view tree
 * from the calculator layout and hands its root to bind, which resolves each child by id in a
 * fixed order. Any absent child aborts binding with a NullPointerException that names it, so a
 * returned instance always has every field set. The root view itself also fills the
 * constrainCalculator field.
 */
package com.example.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calculator.R;
import com.example.calculator.views.MyEditText;
import com.example.calculator.views.MyTextView;

public final class FragmentCalculatorBinding implements ViewBinding {
  /**
   * Same object as constrainCalculator; this reference backs getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainCalculator;

  @NonNull
  public final MyEditText edFormula;

  @NonNull
  public final Guideline guideChange;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgShowPopup;

  @NonNull
  public final MyTextView myTextView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final MyEditText tvEqual;

  private FragmentCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainCalculator, @NonNull MyEditText edFormula,
      @NonNull Guideline guideChange, @NonNull ImageView imgHistory,
      @NonNull ImageView imgShowPopup, @NonNull MyTextView myTextView,
      @NonNull RecyclerView rvHistory, @NonNull Toolbar toolbar2, @NonNull MyEditText tvEqual) {
    this.rootView = rootView;
    this.constrainCalculator = constrainCalculator;
    this.edFormula = edFormula;
    this.guideChange = guideChange;
    this.imgHistory = imgHistory;
    this.imgShowPopup = imgShowPopup;
    this.myTextView = myTextView;
    this.rvHistory = rvHistory;
    this.toolbar2 = toolbar2;
    this.tvEqual = tvEqual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done afterwards with addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The container is not looked up; the root is cast to it, so rootView and
      // constrainCalculator point at one object. A root of any other type fails here with
      // ClassCastException, before any child is checked.
      ConstraintLayout constrainCalculator = (ConstraintLayout) rootView;

      // From here on, id is set before each search, so a break reports the child that was not
      // found. With both img_history and rv_history missing, the message names img_history because
      // it is checked first.
      id = com.lta.master.calculator.R.id.ed_formula;
      MyEditText edFormula = ViewBindings.findChildViewById(rootView, id);
      if (edFormula == null) {
        break missingId;
      }

      id = R.id.guide_change;
      Guideline guideChange = ViewBindings.findChildViewById(rootView, id);
      if (guideChange == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.img_show_popup;
      ImageView imgShowPopup = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPopup == null) {
        break missingId;
      }

      id = R.id.myTextView;
      MyTextView myTextView = ViewBindings.findChildViewById(rootView, id);
      if (myTextView == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_equal;
      MyEditText tvEqual = ViewBindings.findChildViewById(rootView, id);
      if (tvEqual == null) {
        break missingId;
      }

      // All eight child lookups succeeded. The root is passed twice, once as the holder's root and
      // once as constrainCalculator.
      return new FragmentCalculatorBinding((ConstraintLayout) rootView, constrainCalculator,
          edFormula, guideChange, imgHistory, imgShowPopup, myTextView, rvHistory, toolbar2,
          tvEqual);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
