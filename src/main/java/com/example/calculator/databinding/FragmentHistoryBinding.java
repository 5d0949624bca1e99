/*
 * Wraps the history screen layout in an object whose final fields hold its back and clear images,
 * its RecyclerView, its toolbar and its title text. A caller gets an instance from inflate, which
 * builds the layout and hands its root to bind, or by calling bind on a tree inflated elsewhere.
 * bind looks up each child by id and either returns a fully filled binding or throws, so no field
 * of a returned object is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calculator.R;
import com.example.calculator.views.MyTextView;

public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * Top-level view of the layout; getRoot returns it, and bind fills it by casting the supplied
   * root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClearHistory;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final Toolbar toolbar3;

  @NonNull
  public final MyTextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found.
   */
  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgClearHistory, @NonNull RecyclerView rcvHistory,
      @NonNull Toolbar toolbar3, @NonNull MyTextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgClearHistory = imgClearHistory;
    this.rcvHistory = rcvHistory;
    this.toolbar3 = toolbar3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // parent, which bind needs; attaching is done by hand afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so when a lookup fails and the block is left, id
    // still names the view that was not found.
    int id;
    missingId: {
      id = com.lta.master.calculator.R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.imgClearHistory;
      ImageView imgClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgClearHistory == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.rcvHistory;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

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

      return new FragmentHistoryBinding((ConstraintLayout) rootView, imgBack, imgClearHistory,
          rcvHistory, toolbar3, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
