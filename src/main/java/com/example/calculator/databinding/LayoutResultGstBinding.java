/*
 * Wraps the layout_result_gst layout, exposing one guideline, four MyTextView children including
 * the last-price and CGST value views, and a plain View. The inflate overloads inflate the layout
 * and pass its root to bind, which finds the six required children by id and either builds the
 * binding or throws naming the missing one.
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
import com.example.calculator.views.MyTextView;

public final class LayoutResultGstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline48;

  @NonNull
  public final MyTextView myTextView13;

  @NonNull
  public final MyTextView myTextView9;

  @NonNull
  public final MyTextView tvLastPrice;

  @NonNull
  public final MyTextView tvValueCgst;

  /**
   * Plain View type: bind accepts any view class under the view4 id.
   */
  @NonNull
  public final View view4;

  /**
   * Private; the only caller is bind, after all six lookups succeeded.
   */
  private LayoutResultGstBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline48,
      @NonNull MyTextView myTextView13, @NonNull MyTextView myTextView9,
      @NonNull MyTextView tvLastPrice, @NonNull MyTextView tvValueCgst, @NonNull View view4) {
    this.rootView = rootView;
    this.guideline48 = guideline48;
    this.myTextView13 = myTextView13;
    this.myTextView9 = myTextView9;
    this.tvLastPrice = tvLastPrice;
    this.tvValueCgst = tvValueCgst;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultGstBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultGstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself; attaching, when asked, is done
    // by addView so the reference to that root is kept.
    View root = inflater.inflate(R.layout.layout_result_gst, parent, false);
    // attachToParent true with a null parent fails here, since parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultGstBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block
    // with its id set, so the error below can name it.
    int id;
    missingId: {
      id = R.id.guideline48;
      Guideline guideline48 = ViewBindings.findChildViewById(rootView, id);
      if (guideline48 == null) {
        break missingId;
      }

      id = R.id.myTextView13;
      MyTextView myTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (myTextView13 == null) {
        break missingId;
      }

      id = R.id.myTextView9;
      MyTextView myTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (myTextView9 == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_last_price;
      MyTextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = com.lta.master.calculator.R.id.tv_value_cgst;
      MyTextView tvValueCgst = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCgst == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutResultGstBinding((ConstraintLayout) rootView, guideline48, myTextView13,
          myTextView9, tvLastPrice, tvValueCgst, view4);
    }
    // For example, if tv_value_cgst is absent, the message names it and view4 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
