/*
 * Binds the converter list screen to four required children under a ConstraintLayout root: an ad
 * container, a text view, a RecyclerView and a toolbar. inflate creates the layout and passes its
 * root to bind. bind resolves the four ids in order and returns the holder only if every one is
 * found, otherwise it throws naming the first absent id.
 */
package com.example.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calculator.R;
import com.example.calculator.views.MyTextView;

public final class FragmentConvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameConvert;

  @NonNull
  public final MyTextView myTextView;

  @NonNull
  public final RecyclerView rvConvert;

  @NonNull
  public final Toolbar toolbar;

  private FragmentConvertBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameConvert, @NonNull MyTextView myTextView,
      @NonNull RecyclerView rvConvert, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adFrameConvert = adFrameConvert;
    this.myTextView = myTextView;
    this.rvConvert = rvConvert;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. If rv_convert is
    // absent, the first two lookups succeed and toolbar is never searched.
    missingId: {
      id = com.lta.master.calculator.R.id.ad_frame_convert;
      FrameLayout adFrameConvert = ViewBindings.findChildViewById(rootView, id);
      if (adFrameConvert == null) {
        break missingId;
      }

      id = R.id.myTextView;
      MyTextView myTextView = ViewBindings.findChildViewById(rootView, id);
      if (myTextView == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.rv_convert;
      RecyclerView rvConvert = ViewBindings.findChildViewById(rootView, id);
      if (rvConvert == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All four children were found; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentConvertBinding((ConstraintLayout) rootView, adFrameConvert, myTextView,
          rvConvert, toolbar);
    }
    // Resolves the leftover id to its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
