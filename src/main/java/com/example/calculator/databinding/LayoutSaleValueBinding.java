/*
 * Binds the sale value layout's guideline and three text views to typed fields. `inflate` inflates
 * the layout unattached, optionally adds it to the given parent, and passes the root to `bind`.
 * `bind` checks each id in turn and throws on the first one it cannot find, so a returned binding
 * always has all four children.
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

public final class LayoutSaleValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final MyTextView tvSaleResult;

  @NonNull
  public final MyTextView tvSaveValue;

  @NonNull
  public final MyTextView tvValueSave;

  /**
   * Only `bind` calls this, after every view has been found, so no field is ever null.
   */
  private LayoutSaleValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline19, @NonNull MyTextView tvSaleResult,
      @NonNull MyTextView tvSaveValue, @NonNull MyTextView tvValueSave) {
    this.rootView = rootView;
    this.guideline19 = guideline19;
    this.tvSaleResult = tvSaleResult;
    this.tvSaveValue = tvSaveValue;
    this.tvValueSave = tvValueSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaleValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaleValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the returned view is this layout's root, while `parent` still
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_sale_value, parent, false);
    // `parent` must not be null when `attachToParent` is true, otherwise `addView` throws
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaleValueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On the first null lookup, the break leaves `id` set to that view's id for the error below.
    // Later views are not checked.
    missingId: {
      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_sale_result;
      MyTextView tvSaleResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleResult == null) {
        break missingId;
      }

      id = R.id.tv_save_value;
      MyTextView tvSaveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveValue == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_value_save;
      MyTextView tvValueSave = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSave == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`, or this cast throws `ClassCastException`.
      return new LayoutSaleValueBinding((ConstraintLayout) rootView, guideline19, tvSaleResult,
          tvSaveValue, tvValueSave);
    }
    // Runs only after a break, turning the failed integer id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
