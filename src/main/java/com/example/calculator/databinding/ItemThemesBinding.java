/*
 * Binds the theme item layout R.layout.item_themes. inflate builds it and hands the
 * ConstraintLayout root to bind, which finds the selected, theme and unlock image views and keeps
 * them with the root in an immutable holder. Views are looked up in order, and the first one
 * missing ends bind with an exception naming its id.
 */
package com.example.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calculator.R;

public final class ItemThemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final AppCompatImageView imgTheme;

  @NonNull
  public final AppCompatImageView imgUnlock;

  private ItemThemesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelected, @NonNull AppCompatImageView imgTheme,
      @NonNull AppCompatImageView imgUnlock) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.imgTheme = imgTheme;
    this.imgUnlock = imgUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still set to that view.
    missingId: {
      id = R.id.img_selected;
      AppCompatImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.img_theme;
      AppCompatImageView imgTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgTheme == null) {
        break missingId;
      }

      id = R.id.img_unlock;
      AppCompatImageView imgUnlock = ViewBindings.findChildViewById(rootView, id);
      if (imgUnlock == null) {
        break missingId;
      }

      // The root is cast only after all three views are found, so a missing view is reported
      // before a wrong root type would throw ClassCastException.
      return new ItemThemesBinding((ConstraintLayout) rootView, imgSelected, imgTheme, imgUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
