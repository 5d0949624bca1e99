/*
 * Binds the converter item layout, rooted in a ConstraintLayout. inflate builds the tree from
 * R.layout.item_converter, and bind finds the full-name and short-name text views, keeping them
 * with the root. Lookups run in a fixed order, and the first missing one ends bind with an
 * exception naming its id.
 */
package com.example.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calculator.R;
import com.example.calculator.views.MyTextView;

public final class ItemConverterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainItem;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final MyTextView tvName;

  private ItemConverterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainItem, @NonNull TextView tvFullName,
      @NonNull MyTextView tvName) {
    this.rootView = rootView;
    this.constrainItem = constrainItem;
    this.tvFullName = tvFullName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, which keeps the return value the layout root.
    // addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.item_converter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConverterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // constrainItem is the root itself, cast before any lookup, so a root of another type fails
      // here with ClassCastException.
      ConstraintLayout constrainItem = (ConstraintLayout) rootView;

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemConverterBinding((ConstraintLayout) rootView, constrainItem, tvFullName,
          tvName);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
