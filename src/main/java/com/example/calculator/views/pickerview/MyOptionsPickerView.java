package com.example.calculator.views.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.calculator.R;
import com.example.calculator.databinding.IncludePickerviewTopbarBinding;
import com.example.calculator.databinding.LayoutBasepickerviewBinding;
import com.example.calculator.databinding.PickerviewOptionsBinding;
import com.example.calculator.views.pickerview.lib.WheelView;

import java.util.ArrayList;

/**
 * A picker of one option from each of two lists, shown at the bottom of the screen as a Dialog:
 * layout_basepickerview holds pickerview_options (the wheels) under include_pickerview_topbar
 * (cancel, submit). Cancel only closes it; submit passes the selected indices to the listener and
 * closes it. The wheels keep their selection from one show() to the next.
 */
public class MyOptionsPickerView {
  /** Receives the selected indices; options3 is always 0, the third wheel being unused. */
  public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3);
  }

  @NonNull
  private final Dialog dialog;
  @NonNull
  private final PickerviewOptionsBinding options;
  @Nullable
  private OnOptionsSelectListener listener;

  /** The context must be an activity's (e.g. a fragment's requireContext()). */
  public MyOptionsPickerView(@NonNull Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    LayoutBasepickerviewBinding base = LayoutBasepickerviewBinding.inflate(inflater);
    options = PickerviewOptionsBinding.inflate(inflater, base.contentContainer, true);
    // pickerview_options includes the top bar (include_pickerview_topbar) above the wheels.
    View submit = options.getRoot().findViewById(R.id.btnSubmit);
    IncludePickerviewTopbarBinding topbar = IncludePickerviewTopbarBinding.bind((View) submit.getParent());
    options.options3.setVisibility(View.GONE);

    dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(base.getRoot());
    dialog.setCanceledOnTouchOutside(true);

    topbar.btnCancel.setOnClickListener(v -> dialog.dismiss());
    topbar.btnSubmit.setOnClickListener(v -> {
      if (listener != null) {
        listener.onOptionsSelect(options.options1.getValue(), options.options2.getValue(), 0);
      }
      dialog.dismiss();
    });
  }

  /** Fills the first wheel with options1Items and the second with options2Items. */
  public void setPicker(@NonNull ArrayList<String> options1Items,
      @NonNull ArrayList<String> options2Items) {
    options.options1.setItems(options1Items);
    options.options2.setItems(options2Items);
  }

  /** Whether the wheels wrap around from the last item to the first. */
  public void setCyclic(boolean cyclic) {
    options.options1.setWrapSelectorWheel(cyclic);
    options.options2.setWrapSelectorWheel(cyclic);
    options.options3.setWrapSelectorWheel(cyclic);
  }

  public void setOnoptionsSelectListener(@Nullable OnOptionsSelectListener listener) {
    this.listener = listener;
  }

  public void show() {
    dialog.show();
    Window window = dialog.getWindow();
    if (window != null) {
      window.setGravity(Gravity.BOTTOM);
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }
}
