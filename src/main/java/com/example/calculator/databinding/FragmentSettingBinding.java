/*
 * Binds the settings screen layout, whose root is a NestedScrollView, and exposes its ad frame,
 * three row containers, three switches, four text views and a toolbar as final fields. inflate
 * creates the view tree from the settings layout and forwards its root to bind; bind can also be
 * called on a tree inflated elsewhere. bind resolves twelve children by id and stops with an
 * exception at the first one absent, so every field of a returned instance is non-null.
 */
package com.example.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calculator.R;
import com.example.calculator.views.MyTextView;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Scrolling root of the layout; getRoot hands it out so a caller can place the whole settings
   * screen in a container.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adFrameSetting;

  @NonNull
  public final LinearLayout lnBlockAds;

  @NonNull
  public final LinearLayout lnRoundUp;

  @NonNull
  public final LinearLayout lnThemes;

  @NonNull
  public final MyTextView myTextView;

  /**
   * Typed as SwitchCompat, so the layout must declare a view of that type or a subclass for this
   * id; a mismatched type fails at the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final SwitchCompat swcSoundEnable;

  @NonNull
  public final SwitchCompat swcThousandSeparators;

  @NonNull
  public final SwitchCompat swcVibrate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MyTextView tvSoundEnable;

  @NonNull
  public final MyTextView tvThousandSeparators;

  @NonNull
  public final MyTextView tvVibrate;

  /**
   * Takes the root plus each child in field order; bind is its only caller and passes only views
   * it has already checked for null.
   */
  private FragmentSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adFrameSetting, @NonNull LinearLayout lnBlockAds,
      @NonNull LinearLayout lnRoundUp, @NonNull LinearLayout lnThemes,
      @NonNull MyTextView myTextView, @NonNull SwitchCompat swcSoundEnable,
      @NonNull SwitchCompat swcThousandSeparators, @NonNull SwitchCompat swcVibrate,
      @NonNull Toolbar toolbar, @NonNull MyTextView tvSoundEnable,
      @NonNull MyTextView tvThousandSeparators, @NonNull MyTextView tvVibrate) {
    this.rootView = rootView;
    this.adFrameSetting = adFrameSetting;
    this.lnBlockAds = lnBlockAds;
    this.lnRoundUp = lnRoundUp;
    this.lnThemes = lnThemes;
    this.myTextView = myTextView;
    this.swcSoundEnable = swcSoundEnable;
    this.swcThousandSeparators = swcThousandSeparators;
    this.swcVibrate = swcVibrate;
    this.toolbar = toolbar;
    this.tvSoundEnable = tvSoundEnable;
    this.tvThousandSeparators = tvThousandSeparators;
    this.tvVibrate = tvVibrate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller decides where getRoot()
    // ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; the addView call then
    // attaches it by hand, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can read the id of the lookup that
    // failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null wins; for example, if both ln_themes
      // and swc_vibrate were absent, only ln_themes would be reported.
      id = com.lta.master.calculator.R.id.ad_frame_setting;
      FrameLayout adFrameSetting = ViewBindings.findChildViewById(rootView, id);
      if (adFrameSetting == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.ln_block_ads;
      LinearLayout lnBlockAds = ViewBindings.findChildViewById(rootView, id);
      if (lnBlockAds == null) {
        break missingId;
      }

      id = R.id.ln_round_up;
      LinearLayout lnRoundUp = ViewBindings.findChildViewById(rootView, id);
      if (lnRoundUp == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.ln_themes;
      LinearLayout lnThemes = ViewBindings.findChildViewById(rootView, id);
      if (lnThemes == null) {
        break missingId;
      }

      id = R.id.myTextView;
      MyTextView myTextView = ViewBindings.findChildViewById(rootView, id);
      if (myTextView == null) {
        break missingId;
      }

      id = R.id.swc_sound_enable;
      SwitchCompat swcSoundEnable = ViewBindings.findChildViewById(rootView, id);
      if (swcSoundEnable == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.swc_thousand_separators;
      SwitchCompat swcThousandSeparators = ViewBindings.findChildViewById(rootView, id);
      if (swcThousandSeparators == null) {
        break missingId;
      }

      id = R.id.swc_vibrate;
      SwitchCompat swcVibrate = ViewBindings.findChildViewById(rootView, id);
      if (swcVibrate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sound_enable;
      MyTextView tvSoundEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundEnable == null) {
        break missingId;
      }

      id = R.id.tv_thousand_separators;
      MyTextView tvThousandSeparators = ViewBindings.findChildViewById(rootView, id);
      if (tvThousandSeparators == null) {
        break missingId;
      }

      id = R.id.tv_vibrate;
      MyTextView tvVibrate = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrate == null) {
        break missingId;
      }

      // Every lookup succeeded; this cast requires the root passed in to be a NestedScrollView.
      return new FragmentSettingBinding((NestedScrollView) rootView, adFrameSetting, lnBlockAds,
          lnRoundUp, lnThemes, myTextView, swcSoundEnable, swcThousandSeparators, swcVibrate,
          toolbar, tvSoundEnable, tvThousandSeparators, tvVibrate);
    }
    // Only reached through break missingId; the message ends with the resource name of the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
