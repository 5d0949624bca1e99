/*
 * Binds the age summary layout R.layout.layout_age_summary. inflate builds the tree and passes its
 * ConstraintLayout root to bind, which finds five guidelines, seven numbered MyTextView fields and
 * six tv text views. All eighteen are looked up in a fixed order and stored with the root in final
 * fields, so a holder is either complete or not built at all. The first missing view ends bind
 * with an exception naming its id.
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

public final class LayoutAgeSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only serve as anchors inside the ConstraintLayout, yet each one is still required:
   * bind throws if any is absent.
   */
  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline41;

  @NonNull
  public final Guideline guideline45;

  /**
   * The numbered MyTextView fields keep the names of their layout ids, and like the tv fields,
   * none may be missing.
   */
  @NonNull
  public final MyTextView myTextView10;

  @NonNull
  public final MyTextView myTextView11;

  @NonNull
  public final MyTextView myTextView12;

  @NonNull
  public final MyTextView myTextView4;

  @NonNull
  public final MyTextView myTextView6;

  @NonNull
  public final MyTextView myTextView7;

  @NonNull
  public final MyTextView myTextView8;

  @NonNull
  public final MyTextView tvDay;

  @NonNull
  public final MyTextView tvHour;

  @NonNull
  public final MyTextView tvMinute;

  @NonNull
  public final MyTextView tvMonth;

  @NonNull
  public final MyTextView tvWeek;

  @NonNull
  public final MyTextView tvYear;

  /**
   * Takes all eighteen views plus the root in one fixed order. bind's call must match it argument
   * for argument, because most arguments share a type and a swap would still compile.
   */
  private LayoutAgeSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline36, @NonNull Guideline guideline37, @NonNull Guideline guideline40,
      @NonNull Guideline guideline41, @NonNull Guideline guideline45,
      @NonNull MyTextView myTextView10, @NonNull MyTextView myTextView11,
      @NonNull MyTextView myTextView12, @NonNull MyTextView myTextView4,
      @NonNull MyTextView myTextView6, @NonNull MyTextView myTextView7,
      @NonNull MyTextView myTextView8, @NonNull MyTextView tvDay, @NonNull MyTextView tvHour,
      @NonNull MyTextView tvMinute, @NonNull MyTextView tvMonth, @NonNull MyTextView tvWeek,
      @NonNull MyTextView tvYear) {
    this.rootView = rootView;
    this.guideline36 = guideline36;
    this.guideline37 = guideline37;
    this.guideline40 = guideline40;
    this.guideline41 = guideline41;
    this.guideline45 = guideline45;
    this.myTextView10 = myTextView10;
    this.myTextView11 = myTextView11;
    this.myTextView12 = myTextView12;
    this.myTextView4 = myTextView4;
    this.myTextView6 = myTextView6;
    this.myTextView7 = myTextView7;
    this.myTextView8 = myTextView8;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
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
  public static LayoutAgeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout params from a parent type. Use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root that bind expects, not parent.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_age_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgeSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every step sets id and then looks the view up beneath rootView. A null result breaks out
    // with id naming the view that was not found, so later views are never searched.
    missingId: {
      id = R.id.guideline36;
      Guideline guideline36 = ViewBindings.findChildViewById(rootView, id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = ViewBindings.findChildViewById(rootView, id);
      if (guideline41 == null) {
        break missingId;
      }

      id = R.id.guideline45;
      Guideline guideline45 = ViewBindings.findChildViewById(rootView, id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.myTextView10;
      MyTextView myTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (myTextView10 == null) {
        break missingId;
      }

      id = R.id.myTextView11;
      MyTextView myTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (myTextView11 == null) {
        break missingId;
      }

      id = R.id.myTextView12;
      MyTextView myTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (myTextView12 == null) {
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

      id = R.id.myTextView8;
      MyTextView myTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (myTextView8 == null) {
        break missingId;
      }

      // From here on, the six tv ids come from com.lta.master.calculator.R, while the guideline
      // and numbered ids above use the imported R.
      id = com.lta.master.calculator.R.id.tv_day;
      MyTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_hour;
      MyTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_minute;
      MyTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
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

      // Reached only when all eighteen lookups returned views. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutAgeSummaryBinding((ConstraintLayout) rootView, guideline36, guideline37,
          guideline40, guideline41, guideline45, myTextView10, myTextView11, myTextView12,
          myTextView4, myTextView6, myTextView7, myTextView8, tvDay, tvHour, tvMinute, tvMonth,
          tvWeek, tvYear);
    }
    // For example, if only tv_week is missing, the sixteen earlier lookups pass and tv_year is
    // never searched. id then holds tv_week's value, and the message ends in that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
