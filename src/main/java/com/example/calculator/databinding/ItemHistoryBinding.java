/*
 * Binds the history row layout R.layout.item_history, rooted in a LinearLayout, and exposes its
 * equals and value text views. inflate creates the tree and defers to bind, which checks each view
 * in turn and throws with the first missing id's name. Callers therefore get either a complete
 * holder or an exception.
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

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvEqual;

  @NonNull
  public final MyTextView tvValue;

  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull MyTextView tvEqual,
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
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own top view. When
    // attaching is asked for, addView does it afterwards.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Looked up through com.lta.master.calculator.R rather than the imported R class used for
      // tv_value.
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

      return new ItemHistoryBinding((LinearLayout) rootView, tvEqual, tvValue);
    }
    // id still holds the failed lookup's value here, since only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
