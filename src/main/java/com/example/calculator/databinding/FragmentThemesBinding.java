/*
 * Binds the themes screen layout, exposing its back image, theme list, toolbar and title as final
 * fields. inflate builds the layout and passes its root to bind, which finds each child by id in a
 * fixed order and throws on the first one absent, so a returned binding has every field set.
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

public final class FragmentThemesBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view given to bind; a root of any other type makes that cast
   * throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackTheme;

  @NonNull
  public final RecyclerView rvThemes;

  @NonNull
  public final Toolbar toolbar3;

  @NonNull
  public final MyTextView tvTitle;

  private FragmentThemesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackTheme, @NonNull RecyclerView rvThemes, @NonNull Toolbar toolbar3,
      @NonNull MyTextView tvTitle) {
    this.rootView = rootView;
    this.imgBackTheme = imgBackTheme;
    this.rvThemes = rvThemes;
    this.toolbar3 = toolbar3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; the caller adds getRoot() to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root rather than parent;
    // when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.lta.master.calculator.R.id.img_back_Theme;
      ImageView imgBackTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgBackTheme == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.rv_themes;
      RecyclerView rvThemes = ViewBindings.findChildViewById(rootView, id);
      if (rvThemes == null) {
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

      return new FragmentThemesBinding((ConstraintLayout) rootView, imgBackTheme, rvThemes,
          toolbar3, tvTitle);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its
    // package:type/name text for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
