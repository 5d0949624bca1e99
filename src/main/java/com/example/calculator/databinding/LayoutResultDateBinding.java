/*
 * Maps the layout_result_date layout onto final fields: five guidelines and seven MyTextView
 * children, including month, week and year text views. Callers get an instance from an inflate
 * overload, which inflates the layout and delegates to bind, or from bind on a view they already
 * inflated. bind looks each id up once, stops at the first absent child and reports it by resource
 * name, so a returned binding never holds a null field.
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
import com.example.calculator.views.MyTextView;

public final class LayoutResultDateBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the supplied view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final Guideline guideline48;

  @NonNull
  public final Guideline guideline49;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final MyTextView myTextView4;

  @NonNull
  public final MyTextView myTextView6;

  @NonNull
  public final MyTextView myTextView7;

  @NonNull
  public final MyTextView myTextView9;

  @NonNull
  public final MyTextView tvMonth;

  @NonNull
  public final MyTextView tvWeek;

  @NonNull
  public final MyTextView tvYear;

  /**
   * Private, so a binding only exists after bind has found all twelve children.
   */
  private LayoutResultDateBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline46,
      @NonNull Guideline guideline47, @NonNull Guideline guideline48,
      @NonNull Guideline guideline49, @NonNull Guideline guideline50,
      @NonNull MyTextView myTextView4, @NonNull MyTextView myTextView6,
      @NonNull MyTextView myTextView7, @NonNull MyTextView myTextView9,
      @NonNull MyTextView tvMonth, @NonNull MyTextView tvWeek, @NonNull MyTextView tvYear) {
    this.rootView = rootView;
    this.guideline46 = guideline46;
    this.guideline47 = guideline47;
    this.guideline48 = guideline48;
    this.guideline49 = guideline49;
    this.guideline50 = guideline50;
    this.myTextView4 = myTextView4;
    this.myTextView6 = myTextView6;
    this.myTextView7 = myTextView7;
    this.myTextView9 = myTextView9;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the attachment branch in the
    // three-argument overload is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // parameters for that parent yet still return the inflated view itself, which bind requires.
    View root = inflater.inflate(R.layout.layout_result_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutResultDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block
    // with its id set, so the error below can name it.
    int id;
    missingId: {
      id = R.id.guideline46;
      // A Guideline is required here like any other child; a layout without guideline46 makes bind
      // throw.
      Guideline guideline46 = ViewBindings.findChildViewById(rootView, id);
      if (guideline46 == null) {
        break missingId;
      }

      id = R.id.guideline47;
      Guideline guideline47 = ViewBindings.findChildViewById(rootView, id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.guideline48;
      Guideline guideline48 = ViewBindings.findChildViewById(rootView, id);
      if (guideline48 == null) {
        break missingId;
      }

      id = R.id.guideline49;
      Guideline guideline49 = ViewBindings.findChildViewById(rootView, id);
      if (guideline49 == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.myTextView4;
      MyTextView myTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (myTextView4 == null) {
        break missingId;
      }

      id = R.id.myTextView6;
      MyTextView myTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (myTextView6 == null) {
        break missingId;
      }

      id = R.id.myTextView7;
      MyTextView myTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (myTextView7 == null) {
        break missingId;
      }

      id = R.id.myTextView9;
      MyTextView myTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (myTextView9 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_month;
      MyTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_week;
      MyTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_year;
      MyTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached with all twelve lookups non-null; the ConstraintLayout cast fails with
      // ClassCastException for any other root type.
      return new LayoutResultDateBinding((ConstraintLayout) rootView, guideline46, guideline47,
          guideline48, guideline49, guideline50, myTextView4, myTextView6, myTextView7, myTextView9,
          tvMonth, tvWeek, tvYear);
    }
    // id is the value from the last assignment before the break, e.g. tv_week if tv_month was
    // found but tv_week was not; tv_year is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
