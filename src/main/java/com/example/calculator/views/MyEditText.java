package com.example.calculator.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's input field, named by its layouts and passed wherever an EditText is expected. It adds
 * nothing to the AppCompat widget.
 */
public class MyEditText extends AppCompatEditText {
  public MyEditText(@NonNull Context context) {
    super(context);
  }

  public MyEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }
}
