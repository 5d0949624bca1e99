package com.example.calculator.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view, named by its layouts. It adds nothing to the AppCompat widget.
 */
public class MyTextView extends AppCompatTextView {
  public MyTextView(@NonNull Context context) {
    super(context);
  }

  public MyTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }
}
