/*
 * Binds the views of the layout_result_amount layout to typed fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which then hand the new view to bind, or call bind directly on a view they already
 * have. bind fetches each required child by id and wraps the included sub-layout in its own
 * LayoutProcessAmountBinding. It then passes everything to the private constructor, and if any
 * child is absent it throws instead of returning a partly filled binding.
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

public final class LayoutResultAmountBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline55;

  @NonNull
  public final Guideline guideline57;

  @NonNull
  public final Guideline guideline58;

  @NonNull
  public final Guideline guideline59;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Holds the nested binding for the included layout rather than the raw included view, so its
   * children are reached through that object's own fields.
   */
  @NonNull
  public final LayoutProcessAmountBinding include;

  @NonNull
  public final MyTextView myTextView14;

  @NonNull
  public final MyTextView myTextView15;

  @NonNull
  public final MyTextView myTextView18;

  @NonNull
  public final MyTextView myTextView19;

  @NonNull
  public final MyTextView tvEmi;

  @NonNull
  public final MyTextView tvInvestmentPrincipal;

  @NonNull
  public final MyTextView tvMonthYear;

  @NonNull
  public final MyTextView tvTotal;

  @NonNull
  public final MyTextView tvTotalPrincipal;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling it; the constructor just stores them.
   */
  private LayoutResultAmountBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline55,
      @NonNull Guideline guideline57, @NonNull Guideline guideline58, @NonNull Guideline guideline59,
      @NonNull Guideline guideline60, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull LayoutProcessAmountBinding include, @NonNull MyTextView myTextView14,
      @NonNull MyTextView myTextView15, @NonNull MyTextView myTextView18,
      @NonNull MyTextView myTextView19, @NonNull MyTextView tvEmi,
      @NonNull MyTextView tvInvestmentPrincipal, @NonNull MyTextView tvMonthYear,
      @NonNull MyTextView tvTotal, @NonNull MyTextView tvTotalPrincipal) {
    this.rootView = rootView;
    this.guideline55 = guideline55;
    this.guideline57 = guideline57;
    this.guideline58 = guideline58;
    this.guideline59 = guideline59;
    this.guideline60 = guideline60;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.include = include;
    this.myTextView14 = myTextView14;
    this.myTextView15 = myTextView15;
    this.myTextView18 = myTextView18;
    this.myTextView19 = myTextView19;
    this.tvEmi = tvEmi;
    this.tvInvestmentPrincipal = tvInvestmentPrincipal;
    this.tvMonthYear = tvMonthYear;
    this.tvTotal = tvTotal;
    this.tvTotalPrincipal = tvTotalPrincipal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with attach set, LayoutInflater returns the
    // parent rather than the inflated view, and bind needs the inflated root. The parent is still
    // passed so the root's layout parameters are generated from it.
    View root = inflater.inflate(R.layout.layout_result_amount, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultAmountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block
    // with its id set, so the error below can name it.
    int id;
    missingId: {
      id = R.id.guideline55;
      // findChildViewById infers its return type from the variable, so a view with this id but
      // another class would fail with a ClassCastException rather than yield null.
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

      id = R.id.guideline59;
      Guideline guideline59 = ViewBindings.findChildViewById(rootView, id);
      if (guideline59 == null) {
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
      // The included layout is fetched as a plain View and then handed to the nested binding's
      // bind, which binds the included layout's own children.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutProcessAmountBinding binding_include = LayoutProcessAmountBinding.bind(include);

      id = R.id.myTextView14;
      MyTextView myTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (myTextView14 == null) {
        break missingId;
      }

      id = R.id.myTextView15;
      MyTextView myTextView15 = ViewBindings.findChildViewById(rootView, id);
      if (myTextView15 == null) {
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

      id = com.lta.master.calculator.R.id.tv_emi;
      MyTextView tvEmi = ViewBindings.findChildViewById(rootView, id);
      if (tvEmi == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_investment_principal;
      MyTextView tvInvestmentPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentPrincipal == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_month_year;
      MyTextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_total;
      MyTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_total_principal;
      MyTextView tvTotalPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrincipal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to ConstraintLayout throws
      // ClassCastException if the root is another view type.
      return new LayoutResultAmountBinding((ConstraintLayout) rootView, guideline55, guideline57,
          guideline58, guideline59, guideline60, imageView, imageView2, binding_include,
          myTextView14, myTextView15, myTextView18, myTextView19, tvEmi, tvInvestmentPrincipal,
          tvMonthYear, tvTotal, tvTotalPrincipal);
    }
    // Only reached by a break, so id still holds the first id that was not found; later ids are
    // never checked, so one message names one missing view. getResourceName turns the integer into
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, e.g. a missing tv_total produces a message ending in
    // id/tv_total.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
