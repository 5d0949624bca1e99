/*
 * Binds the amount-converter screen to typed fields: four guidelines, a back image, a toolbar and
 * a title. It also holds nested bindings for three sections included from other layouts. bind
 * looks up each id in a fixed order. For the three sections, it passes the found view to the
 * matching layout class's bind and keeps the resulting binding. The first id that cannot be found
 * ends binding with a NullPointerException naming it, so a returned instance has no null fields.
 * inflate inflates the screen layout and then funnels into bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calculator.R;
import com.example.calculator.views.MyTextView;

public final class FragmentConvertAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline61;

  @NonNull
  public final ImageView imgBack;

  /**
   * The fields include, layoutNumber and layoutResultAmount hold nested bindings, not raw views. A
   * section's children are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutConvertAmountBinding include;

  @NonNull
  public final LayoutNumberBinding layoutNumber;

  @NonNull
  public final LayoutResultAmountBinding layoutResultAmount;

  @NonNull
  public final Toolbar toolbar3;

  @NonNull
  public final MyTextView tvTitle;

  /**
   * Private, so instances exist only after bind has resolved all ten children.
   */
  private FragmentConvertAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline17, @NonNull Guideline guideline25,
      @NonNull Guideline guideline29, @NonNull Guideline guideline61, @NonNull ImageView imgBack,
      @NonNull LayoutConvertAmountBinding include, @NonNull LayoutNumberBinding layoutNumber,
      @NonNull LayoutResultAmountBinding layoutResultAmount, @NonNull Toolbar toolbar3,
      @NonNull MyTextView tvTitle) {
    this.rootView = rootView;
    this.guideline17 = guideline17;
    this.guideline25 = guideline25;
    this.guideline29 = guideline29;
    this.guideline61 = guideline61;
    this.imgBack = imgBack;
    this.include = include;
    this.layoutNumber = layoutNumber;
    this.layoutResultAmount = layoutResultAmount;
    this.toolbar3 = toolbar3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvertAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvertAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params. The view is then attached
    // with addView only when requested.
    View root = inflater.inflate(R.layout.fragment_convert_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvertAmountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is written before every lookup, so the exit path after the labeled block knows which view
    // failed. For example, if only guideline61 is absent, the first three guideline lookups
    // succeed and the error names guideline61.
    missingId: {
      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline29;
      Guideline guideline29 = ViewBindings.findChildViewById(rootView, id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.guideline61;
      Guideline guideline61 = ViewBindings.findChildViewById(rootView, id);
      if (guideline61 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Sections are found as plain Views first, so a missing section is reported under its own id
      // before any of its children are examined.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Children of the included section are resolved by LayoutConvertAmountBinding.bind against
      // the view found here.
      LayoutConvertAmountBinding binditemLayoutConvertAmount = LayoutConvertAmountBinding.bind(include);

      id = com.lta.master.calculator.R.id.layout_number;
      View layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }
      LayoutNumberBinding binditemLayoutNumber = LayoutNumberBinding.bind(layoutNumber);

      id = com.lta.master.calculator.R.id.layout_result_amount;
      View layoutResultAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultAmount == null) {
        break missingId;
      }
      LayoutResultAmountBinding binditemLayoutResultAmount = LayoutResultAmountBinding.bind(layoutResultAmount);

      id = R.id.toolbar3;
      Toolbar toolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar3 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_title;
      MyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentConvertAmountBinding((ConstraintLayout) rootView, guideline17, guideline25,
          guideline29, guideline61, imgBack, binditemLayoutConvertAmount, binditemLayoutNumber,
          binditemLayoutResultAmount, toolbar3, tvTitle);
    }
    // Builds the exception message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
