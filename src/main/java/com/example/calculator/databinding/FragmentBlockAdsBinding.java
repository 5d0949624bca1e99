/*
 * Wraps the inflated block-ads layout and exposes its eight required child views as final fields,
 * so callers reach them without repeated lookups. A caller either uses inflate, which builds the
 * view tree and passes its root to bind, or calls bind directly on a root it already has. bind
 * searches for each child in a fixed order and creates the holder only when every one is found.
 * Otherwise it throws a NullPointerException naming the first id that was absent. Once built, the
 * holder's references cannot change.
 */
package com.example.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calculator.R;

public final class FragmentBlockAdsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which hands back the layout's top-level
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameConvertBlockAds;

  @NonNull
  public final LinearLayout btnNoUnlock;

  @NonNull
  public final LinearLayout btnUnlock;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView tvNoUnlock;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Private so that instances come only from bind, after every view has been confirmed non-null.
   */
  private FragmentBlockAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameConvertBlockAds, @NonNull LinearLayout btnNoUnlock,
      @NonNull LinearLayout btnUnlock, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull TextView tvNoUnlock, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.adFrameConvertBlockAds = adFrameConvertBlockAds;
    this.btnNoUnlock = btnNoUnlock;
    this.btnUnlock = btnUnlock;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.tvNoUnlock = tvNoUnlock;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is not attached, so the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still receives layout params
    // generated by that parent, then attaches it below only when asked.
    View root = inflater.inflate(R.layout.fragment_block_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockAdsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so on a break id still names the view that was not
    // found. For example, if btnUnlock is absent, the first two lookups succeed and the block
    // exits with id holding btnUnlock's id. The remaining five lookups never run.
    missingId: {
      id = com.lta.master.calculator.R.id.ad_frame_convert_block_ads;
      FrameLayout adFrameConvertBlockAds = ViewBindings.findChildViewById(rootView, id);
      if (adFrameConvertBlockAds == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btnNoUnlock;
      LinearLayout btnNoUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnNoUnlock == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btnUnlock;
      LinearLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tvNoUnlock;
      TextView tvNoUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUnlock == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast throws ClassCastException
      // if the root passed in is not a ConstraintLayout.
      return new FragmentBlockAdsBinding((ConstraintLayout) rootView, adFrameConvertBlockAds,
          btnNoUnlock, btnUnlock, imageView4, imageView5, imageView6, tvNoUnlock, tvUnlock);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry resource name, so
    // the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
