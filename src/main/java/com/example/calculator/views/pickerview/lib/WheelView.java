package com.example.calculator.views.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * One column of the options picker: a NumberPicker that shows a list of texts and whose value is
 * the index of the selected text.
 */
public class WheelView extends NumberPicker {
  public WheelView(@NonNull Context context) {
    this(context, null);
  }

  public WheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // A wheel is scrolled, not typed into: keep the keyboard away from its text field.
    setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
  }

  /**
   * Replaces the texts; the selected index is kept, or moved to the last item if the list got
   * shorter.
   */
  public void setItems(@NonNull List<String> items) {
    // The displayed values must always cover min..max, so they are cleared before the range
    // changes.
    setDisplayedValues(null);
    setMinValue(0);
    setMaxValue(Math.max(items.size() - 1, 0));
    setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
  }
}
