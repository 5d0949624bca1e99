/*
 * Wraps the next-birthday layout. inflate builds the views from the layout resource and hands the
 * root to bind. bind finds three guidelines and two text views by id and stores them, with the
 * ConstraintLayout root, in final fields. A binding is only built once every lookup has succeeded,
 * so none of its fields is null.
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

public final class LayoutNextBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final MyTextView tvDayOfWeek;

  @NonNull
  public final MyTextView tvMonthDay2;

  /**
   * Private, so bind is the only way to build a binding; the constructor just stores references
   * and checks nothing itself.
   */
  private LayoutNextBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline31, @NonNull Guideline guideline32,
      @NonNull Guideline guideline33, @NonNull MyTextView tvDayOfWeek,
      @NonNull MyTextView tvMonthDay2) {
    this.rootView = rootView;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvMonthDay2 = tvMonthDay2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached anywhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static LayoutNextBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root and not the
    // parent; parent only supplies layout params. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_next_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextBirthdayBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block on the first one that is missing.
    int id;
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

      id = com.lta.master.calculator.R.id.tv_day_of_week;
      MyTextView tvDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_month_day_2;
      MyTextView tvMonthDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay2 == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, and it is only reached after all five
      // children were found.
      return new LayoutNextBirthdayBinding((ConstraintLayout) rootView, guideline31, guideline32,
          guideline33, tvDayOfWeek, tvMonthDay2);
    }
    // id still holds the last id tried, which is the first missing view in lookup order. For
    // example, if guideline32 and tvDayOfWeek are both absent, the message names guideline32.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
