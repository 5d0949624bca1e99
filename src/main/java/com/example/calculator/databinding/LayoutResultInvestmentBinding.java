/*
 * Binds the investment result layout's views to typed fields. `inflate` inflates the layout
 * resource without attaching it, optionally adds it to the parent, then hands the root to `bind`.
 * `bind` looks up each required child by id in a fixed order and binds the included sub-layout
 * through its own binding. It then either builds an instance holding the root plus fourteen child
 * references or throws an exception naming the first id it could not find. Every field is final
 * and set once in the private constructor, so a binding keeps the view references found at bind
 * time.
 */
package com.example.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calculator.R;
import com.example.calculator.views.MyTextView;

public final class LayoutResultInvestmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline55;

  @NonNull
  public final Guideline guideline57;

  @NonNull
  public final Guideline guideline58;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Holds a binding object for the included sub-layout rather than a raw `View`, so the nested
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutProcessAmountBinding include;

  @NonNull
  public final MyTextView myTextView14;

  @NonNull
  public final MyTextView myTextView18;

  @NonNull
  public final MyTextView myTextView19;

  @NonNull
  public final MyTextView tvMonthYear;

  @NonNull
  public final MyTextView tvTotalInterest;

  @NonNull
  public final MyTextView tvTotalPrincipal;

  @NonNull
  public final MyTextView tvTotalValue;

  /**
   * Private, so the only way to get an instance is through `bind`, and every argument has already
   * passed its null check there.
   */
  private LayoutResultInvestmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline55, @NonNull Guideline guideline57, @NonNull Guideline guideline58,
      @NonNull Guideline guideline60, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull LayoutProcessAmountBinding include, @NonNull MyTextView myTextView14,
      @NonNull MyTextView myTextView18, @NonNull MyTextView myTextView19,
      @NonNull MyTextView tvMonthYear, @NonNull MyTextView tvTotalInterest,
      @NonNull MyTextView tvTotalPrincipal, @NonNull MyTextView tvTotalValue) {
    this.rootView = rootView;
    this.guideline55 = guideline55;
    this.guideline57 = guideline57;
    this.guideline58 = guideline58;
    this.guideline60 = guideline60;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.include = include;
    this.myTextView14 = myTextView14;
    this.myTextView18 = myTextView18;
    this.myTextView19 = myTextView19;
    this.tvMonthYear = tvMonthYear;
    this.tvTotalInterest = tvTotalInterest;
    this.tvTotalPrincipal = tvTotalPrincipal;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that was passed to `bind`, cast to `ConstraintLayout`.
    return rootView;
  }

  @NonNull
  public static LayoutResultInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the inflated root gets no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so the inflater returns the layout's own root rather than the
    // parent. Passing `parent` still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.layout_result_investment, parent, false);
    if (attachToParent) {
      // When `attachToParent` is true, `parent` must be non-null, or this call throws
      // `NullPointerException`.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultInvestmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with `id` still holding the failed id. Lookups
    // run in field order, so if both `guideline57` and `tvTotalValue` were absent, the error would
    // name `guideline57` only.
    missingId: {
      id = R.id.guideline55;
      Guideline guideline55 = ViewBindings.findChildViewById(rootView, id);
      if (guideline55 == null) {
        break missingId;
      }

      id = R.id.guideline57;
      Guideline guideline57 = ViewBindings.findChildViewById(rootView, id);
      if (guideline57 == null) {
        break missingId;
      }

      id = R.id.guideline58;
      Guideline guideline58 = ViewBindings.findChildViewById(rootView, id);
      if (guideline58 == null) {
        break missingId;
      }

      id = R.id.guideline60;
      Guideline guideline60 = ViewBindings.findChildViewById(rootView, id);
      if (guideline60 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested `bind` runs its own null checks. A view missing inside the included layout
      // throws from that binding before any of the later lookups here run.
      LayoutProcessAmountBinding binding_include = LayoutProcessAmountBinding.bind(include);

      id = R.id.myTextView14;
      MyTextView myTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (myTextView14 == null) {
        break missingId;
      }

      id = R.id.myTextView18;
      MyTextView myTextView18 = ViewBindings.findChildViewById(rootView, id);
      if (myTextView18 == null) {
        break missingId;
      }

      id = R.id.myTextView19;
      MyTextView myTextView19 = ViewBindings.findChildViewById(rootView, id);
      if (myTextView19 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_month_year;
      MyTextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_total_interest;
      MyTextView tvTotalInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInterest == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_total_principal;
      MyTextView tvTotalPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrincipal == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_total_value;
      MyTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The cast requires the bound root to be a `ConstraintLayout`; any other root type throws
      // `ClassCastException` here.
      return new LayoutResultInvestmentBinding((ConstraintLayout) rootView, guideline55, guideline57,
          guideline58, guideline60, imageView, imageView2, binding_include, myTextView14,
          myTextView18, myTextView19, tvMonthYear, tvTotalInterest, tvTotalPrincipal, tvTotalValue);
    }
    // Reached only by a break. The resource name gives the message a readable package, type and
    // entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
