/*
 * Binds the history list row layout, rooted in a LinearLayout. inflate builds the tree from
 * R.layout.item_history_all, and bind finds the equals and value text views, storing them with the
 * root. A missing view makes bind throw with the name of the first id not found.
 */
package com.example.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calculator.R;
import com.example.calculator.views.MyTextView;

public final class ItemHistoryAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvEqual;

  @NonNull
  public final MyTextView tvValue;

  private ItemHistoryAllBinding(@NonNull LinearLayout rootView, @NonNull MyTextView tvEqual,
      @NonNull MyTextView tvValue) {
    this.rootView = rootView;
    this.tvEqual = tvEqual;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.item_history_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryAllBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This id is read from com.lta.master.calculator.R, while the other lookup uses the imported
      // R class.
      id = com.lta.master.calculator.R.id.tv_equal;
      MyTextView tvEqual = ViewBindings.findChildViewById(rootView, id);
      if (tvEqual == null) {
        break missingId;
      }

      id = R.id.tv_value;
      MyTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so the holder never carries a null view. The
      // cast throws ClassCastException for a root that is not a LinearLayout.
      return new ItemHistoryAllBinding((LinearLayout) rootView, tvEqual, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
