package com.example.calculator.views.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * One wheel of the date picker: a NumberPicker that shows a list of texts and whose value is the
 * index of the selected text. Every change of that index, by the user's scrolling or by setValue,
 * is reported to the LoopScrollListener.
 */
public class LoopView extends NumberPicker {
  @Nullable
  private LoopScrollListener listener;

  public LoopView(@NonNull Context context) {
    this(context, null);
  }

  public LoopView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // A wheel is scrolled, not typed into: keep the keyboard away from its text field.
    setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    super.setOnValueChangedListener((picker, oldVal, newVal) -> notifySelected(newVal));
  }

  /**
   * Replaces the texts; the selected index is kept, or moved to the last item if the list got
   * shorter. This does not call the listener.
   */
  public void setItems(@NonNull List<String> items) {
    // The displayed values must always cover min..max, so they are cleared before the range
    // changes.
    setDisplayedValues(null);
    setMinValue(0);
    setMaxValue(Math.max(items.size() - 1, 0));
    setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
  }

  public void setListener(@Nullable LoopScrollListener listener) {
    this.listener = listener;
  }

  /** Selects the item at this index and, if the selection changed, tells the listener. */
  @Override
  public void setValue(int value) {
    int old = getValue();
    super.setValue(value);
    if (getValue() != old) {
      notifySelected(getValue());
    }
  }

  private void notifySelected(int index) {
    if (listener != null) {
      listener.onItemSelect(index);
    }
  }
}
