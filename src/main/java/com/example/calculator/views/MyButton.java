package com.example.calculator.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button, named by its layouts; keys are looked up as Button. It adds nothing to the
 * AppCompat widget.
 */
public class MyButton extends AppCompatButton {
  public MyButton(@NonNull Context context) {
    super(context);
  }

  public MyButton(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }
}
