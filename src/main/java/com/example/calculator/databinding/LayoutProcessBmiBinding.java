package com.example.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.calculator.R;

/**
 * Binding for layout_process_bmi, the BMI scale bar shown in layout_result_bmi. The layout has no
 * child with an id, so the root is the only view held.
 */
public final class LayoutProcessBmiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutProcessBmiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProcessBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProcessBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is what
    // bind needs; any attaching happens below.
    View root = inflater.inflate(R.layout.layout_process_bmi, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProcessBmiBinding bind(@NonNull View rootView) {
    // Nothing to look up: the root itself is the whole binding. A null rootView fails here
    // rather than later, and a root that is not a LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutProcessBmiBinding((LinearLayout) rootView);
  }
}
