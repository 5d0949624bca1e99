/*
 * Binds the age-in-years layout R.layout.layout_age_yearold. inflate builds the tree and passes
 * its ConstraintLayout root to bind, which finds three guidelines and three MyTextView fields and
 * stores them with the root. Lookups run in a fixed order and stop at the first missing view,
 * which bind reports by throwing with that id's resource name.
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

public final class LayoutAgeYearoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final MyTextView myTextView3;

  @NonNull
  public final MyTextView tvAge;

  @NonNull
  public final MyTextView tvMonthDay1;

  /**
   * Only bind calls this, after every argument was found. The three guidelines share a type, as do
   * the three text views, so argument order is the only thing matching them to their fields.
   */
  private LayoutAgeYearoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline31, @NonNull Guideline guideline32,
      @NonNull Guideline guideline33, @NonNull MyTextView myTextView3,
      @NonNull MyTextView tvAge, @NonNull MyTextView tvMonthDay1) {
    this.rootView = rootView;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.myTextView3 = myTextView3;
    this.tvAge = tvAge;
    this.tvMonthDay1 = tvMonthDay1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgeYearoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgeYearoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets its root, then added to parent only on
    // request. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_age_yearold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgeYearoldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that came
    // back null.
    missingId: {
      id = R.id.guideline31;
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline33;
      Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.myTextView3;
      MyTextView myTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (myTextView3 == null) {
        break missingId;
      }

      // tv_age and tv_month_day_1 are read from com.lta.master.calculator.R, unlike the guideline
      // and myTextView3 ids.
      id = com.lta.master.calculator.R.id.tv_age;
      MyTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_month_day_1;
      MyTextView tvMonthDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay1 == null) {
        break missingId;
      }

      // When all six views are found, the root is cast to ConstraintLayout and wrapped. If
      // tv_month_day_1 alone were missing, the five earlier lookups would pass and the exception
      // would name it.
      return new LayoutAgeYearoldBinding((ConstraintLayout) rootView, guideline31, guideline32,
          guideline33, myTextView3, tvAge, tvMonthDay1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
