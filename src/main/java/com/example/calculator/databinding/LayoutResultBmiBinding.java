/*
 * Gives typed access to the views of the layout_result_bmi layout, including its share button and
 * an included layout wrapped as LayoutProcessBmiBinding. The inflate overloads create the view
 * tree and pass its root to bind, and bind can also be called directly on an existing view. bind
 * resolves every required child by id in the order of the fields. It then either builds the
 * binding through the private constructor or throws, naming the first id it could not find.
 */
package com.example.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calculator.R;
import com.example.calculator.views.MyButton;
import com.example.calculator.views.MyTextView;

public final class LayoutResultBmiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MyButton; bind assigns whatever view carries btn_share to this type, so the layout
   * must declare that class there.
   */
  @NonNull
  public final MyButton btnShare;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final LayoutProcessBmiBinding include;

  @NonNull
  public final MyTextView myTextView5;

  @NonNull
  public final MyTextView tvBmi;

  @NonNull
  public final MyTextView tvResult;

  @NonNull
  public final MyTextView tvStatus;

  /**
   * Declared as a plain View, so any view class carrying the view2 id satisfies bind.
   */
  @NonNull
  public final View view2;

  /**
   * Private: bind is the only caller and has already ruled out null for every argument.
   */
  private LayoutResultBmiBinding(@NonNull ConstraintLayout rootView, @NonNull MyButton btnShare,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13,
      @NonNull Guideline guideline14, @NonNull Guideline guideline15,
      @NonNull Guideline guideline16, @NonNull Guideline guideline18,
      @NonNull LayoutProcessBmiBinding include, @NonNull MyTextView myTextView5,
      @NonNull MyTextView tvBmi, @NonNull MyTextView tvResult, @NonNull MyTextView tvStatus,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline18 = guideline18;
    this.include = include;
    this.myTextView5 = myTextView5;
    this.tvBmi = tvBmi;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the result is a detached root the
    // caller must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, because an attaching inflate
    // returns the parent and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.layout_result_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultBmiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block
    // with its id set, so the error below can name it.
    int id;
    missingId: {
      // Lookups run in field order, starting with btn_share, and the first null ends the block.
      id = com.lta.master.calculator.R.id.btn_share;
      MyButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, before the remaining
      // children are checked.
      LayoutProcessBmiBinding binding_include = LayoutProcessBmiBinding.bind(include);

      id = R.id.myTextView5;
      MyTextView myTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (myTextView5 == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      MyTextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_result;
      MyTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MyTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // All thirteen lookups found a view; the root is cast to ConstraintLayout here, which throws
      // if the layout's root is another class.
      return new LayoutResultBmiBinding((ConstraintLayout) rootView, btnShare, guideline12,
          guideline13, guideline14, guideline15, guideline16, guideline18, binding_include,
          myTextView5, tvBmi, tvResult, tvStatus, view2);
    }
    // id holds the failed lookup, e.g. view2 when every other child exists, and getResourceName
    // expands it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
