/*
 * Binds the age-conversion layout: two tappable rows, four text views, two guidelines and two
 * plain views. `inflate` creates the tree, optionally attaches it, and passes it to `bind`. `bind`
 * checks each required id in order and throws on the first one that is absent. Only then does it
 * cast the root and build the immutable holder.
 */
package com.example.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calculator.R;
import com.example.calculator.views.MyTextView;

public final class LayoutConvertAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both "btn" fields are LinearLayouts, not buttons; each field has the type its lookup in `bind`
   * casts to.
   */
  @NonNull
  public final LinearLayout btnBirthday;

  @NonNull
  public final LinearLayout btnToday;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final MyTextView tvBirthday;

  @NonNull
  public final MyTextView tvToday;

  @NonNull
  public final MyTextView tvUnitFirst;

  @NonNull
  public final MyTextView tvUnitSecond;

  /**
   * Plain View fields, so any view class carrying these ids is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  /**
   * Parameters mirror the field order. `bind` passes them positionally, and the adjacent
   * same-typed pairs would swap silently if reordered.
   */
  private LayoutConvertAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBirthday, @NonNull LinearLayout btnToday,
      @NonNull Guideline guideline20, @NonNull Guideline guideline30,
      @NonNull MyTextView tvBirthday, @NonNull MyTextView tvToday,
      @NonNull MyTextView tvUnitFirst, @NonNull MyTextView tvUnitSecond, @NonNull View view,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btnBirthday = btnBirthday;
    this.btnToday = btnToday;
    this.guideline20 = guideline20;
    this.guideline30 = guideline30;
    this.tvBirthday = tvBirthday;
    this.tvToday = tvToday;
    this.tvUnitFirst = tvUnitFirst;
    this.tvUnitSecond = tvUnitSecond;
    this.view = view;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConvertAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConvertAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated root itself is returned and given to `bind`, not the parent.
    View root = inflater.inflate(R.layout.layout_convert_age, parent, false);
    // `parent` must be non-null when `attachToParent` is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConvertAgeBinding bind(@NonNull View rootView) {
    // `id` is assigned before each lookup, so after a break it identifies the first missing view
    // in this order.
    int id;
    missingId: {
      // Row and text view ids come from the R class named in full, and guideline and view ids come
      // from the imported R.
      id = com.lta.master.calculator.R.id.btn_birthday;
      LinearLayout btnBirthday = ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (btnBirthday == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_today;
      LinearLayout btnToday = ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      // Uses the imported R class.
      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.<Guideline>findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = ViewBindings.<Guideline>findChildViewById(rootView, id);
      if (guideline30 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_birthday;
      MyTextView tvBirthday = ViewBindings.<MyTextView>findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_today;
      MyTextView tvToday = ViewBindings.<MyTextView>findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_unit_first;
      MyTextView tvUnitFirst = ViewBindings.<MyTextView>findChildViewById(rootView, id);
      if (tvUnitFirst == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_unit_second;
      MyTextView tvUnitSecond = ViewBindings.<MyTextView>findChildViewById(rootView, id);
      if (tvUnitSecond == null) {
        break missingId;
      }

      id = R.id.view;
      // This lookup has no type argument, so any view with this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // No field aliases the root here. The root is cast to ConstraintLayout only at this last
      // step, so a wrong root type shows up only after every child was found.
      return new LayoutConvertAgeBinding((ConstraintLayout) rootView, btnBirthday, btnToday,
          guideline20, guideline30, tvBirthday, tvToday, tvUnitFirst, tvUnitSecond, view, view3);
    }
    // For a missing `tv_today`, the message ends with its full resource name,
    // "<package>:id/tv_today".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
