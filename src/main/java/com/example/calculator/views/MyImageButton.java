package com.example.calculator.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The app's image button, named by its layouts. It adds nothing to the AppCompat widget.
 */
public class MyImageButton extends AppCompatImageButton {
  public MyImageButton(@NonNull Context context) {
    super(context);
  }

  public MyImageButton(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }
}
