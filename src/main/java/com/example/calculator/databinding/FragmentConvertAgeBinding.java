/*
 * Binds the age-converter screen to typed fields. The root is a NestedScrollView, and the fields
 * cover its buttons, guidelines, back image, toolbar and title. The screen also gets four nested
 * bindings for sections included from other layouts. bind searches the root for each id in turn.
 * For an included section, it first finds the section's root view and then passes that view to the
 * matching layout class's own bind, storing the resulting binding rather than the raw view. If any
 * id is not found, binding stops there with a NullPointerException naming it, and inflate is just
 * layout inflation followed by bind.
 */
package com.example.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calculator.R;
import com.example.calculator.views.MyButton;
import com.example.calculator.views.MyTextView;

public final class FragmentConvertAgeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MyButton btnAddCalendar;

  @NonNull
  public final MyButton btnShare;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final ImageView imgBack;

  /**
   * Nested binding built by LayoutConvertAgeBinding.bind from the view found under the include id.
   * The fields include1 to include3 below are built the same way from their own ids and classes.
   */
  @NonNull
  public final LayoutConvertAgeBinding include;

  @NonNull
  public final LayoutAgeYearoldBinding include1;

  @NonNull
  public final LayoutNextBirthdayBinding include2;

  @NonNull
  public final LayoutAgeSummaryBinding include3;

  @NonNull
  public final Toolbar toolbar3;

  @NonNull
  public final MyTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all fourteen references already resolved.
   */
  private FragmentConvertAgeBinding(@NonNull NestedScrollView rootView,
      @NonNull MyButton btnAddCalendar, @NonNull MyButton btnShare, @NonNull Guideline guideline17,
      @NonNull Guideline guideline25, @NonNull Guideline guideline34,
      @NonNull Guideline guideline35, @NonNull ImageView imgBack,
      @NonNull LayoutConvertAgeBinding include, @NonNull LayoutAgeYearoldBinding include1,
      @NonNull LayoutNextBirthdayBinding include2, @NonNull LayoutAgeSummaryBinding include3,
      @NonNull Toolbar toolbar3, @NonNull MyTextView tvTitle) {
    this.rootView = rootView;
    this.btnAddCalendar = btnAddCalendar;
    this.btnShare = btnShare;
    this.guideline17 = guideline17;
    this.guideline25 = guideline25;
    this.guideline34 = guideline34;
    this.guideline35 = guideline35;
    this.imgBack = imgBack;
    this.include = include;
    this.include1 = include1;
    this.include2 = include2;
    this.include3 = include3;
    this.toolbar3 = toolbar3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvertAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvertAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and addView runs only if attachToParent is true, so bind
    // always receives the freshly inflated root.
    View root = inflater.inflate(R.layout.fragment_convert_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvertAgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Children are checked in declaration order, so when several are absent the message names the
    // earliest. For example, with imgBack and toolbar3 both missing, the block exits at imgBack
    // and toolbar3 is never looked up.
    missingId: {
      id = com.lta.master.calculator.R.id.btn_add_calendar;
      MyButton btnAddCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCalendar == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.btn_share;
      MyButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline34;
      Guideline guideline34 = ViewBindings.findChildViewById(rootView, id);
      if (guideline34 == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
      if (guideline35 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // An included section is located first as a plain View. Only once it is known to exist is it
      // handed to its own binding class, so a missing section is reported here under its include
      // id.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding resolves its children against the included view passed in, not against
      // this screen's root.
      LayoutConvertAgeBinding binditemAge = LayoutConvertAgeBinding.bind(include);

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      LayoutAgeYearoldBinding binditemAgeYearOld = LayoutAgeYearoldBinding.bind(include1);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      LayoutNextBirthdayBinding binditemNextBirthday = LayoutNextBirthdayBinding.bind(include2);

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      LayoutAgeSummaryBinding binditemAgeSummary = LayoutAgeSummaryBinding.bind(include3);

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

      // The root is cast to NestedScrollView, which throws ClassCastException if bind was given
      // any other kind of view.
      return new FragmentConvertAgeBinding((NestedScrollView) rootView, btnAddCalendar, btnShare,
          guideline17, guideline25, guideline34, guideline35, imgBack, binditemAge,
          binditemAgeYearOld, binditemNextBirthday, binditemAgeSummary, toolbar3, tvTitle);
    }
    // Reports the missing child by resource name, using the id left by the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
