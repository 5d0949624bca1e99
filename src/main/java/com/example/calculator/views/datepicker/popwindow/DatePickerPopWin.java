package com.example.calculator.views.datepicker.popwindow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.calculator.databinding.LayoutDatePickerBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * A date picker shown at the bottom of the screen as a Dialog holding layout_date_picker: a year,
 * a month and a day wheel, a cancel and a confirm button. Cancel only closes it; confirm passes the
 * chosen date to the listener and closes it. The day wheel always lists the days of the chosen
 * month of the chosen year.
 */
public class DatePickerPopWin {
  /** Receives the confirmed date. */
  public interface OnDatePickedListener {
    /**
     * @param month 1 for January to 12 for December
     * @param dateDesc the date as "EEEE, dd-MM-yyyy" in Locale.US, e.g. "Tuesday, 01-02-2000"
     */
    void onDatePickCompleted(int year, int month, int day, @NonNull String dateDesc);
  }

  /** The pattern of dateDesc, the text that the view models parse back. */
  private static final String DESC_PATTERN = "EEEE, dd-MM-yyyy";

  private final int minYear;
  private final int maxYear;
  /** The preselected date, "yyyy-MM-dd"; today when null or not in that form. */
  @Nullable
  private final String dateChose;
  @NonNull
  private final OnDatePickedListener listener;

  @Nullable
  private Dialog dialog;
  @Nullable
  private LayoutDatePickerBinding binding;

  private DatePickerPopWin(Builder builder) {
    minYear = Math.min(builder.minYear, builder.maxYear);
    maxYear = Math.max(builder.minYear, builder.maxYear);
    dateChose = builder.dateChose;
    listener = builder.listener;
  }

  public static class Builder {
    @NonNull
    private final OnDatePickedListener listener;
    private int minYear = 1900;
    private int maxYear = Calendar.getInstance().get(Calendar.YEAR) + 100;
    @Nullable
    private String dateChose;

    /**
     * The context is not used: the dialog is made on the activity given to showPopWin.
     */
    public Builder(@Nullable Context context, @NonNull OnDatePickedListener listener) {
      this.listener = listener;
    }

    /** The first year of the year wheel. */
    public Builder minYear(int minYear) {
      this.minYear = minYear;
      return this;
    }

    /** The last year of the year wheel. */
    public Builder maxYear(int maxYear) {
      this.maxYear = maxYear;
      return this;
    }

    /** The date selected when the picker opens, as "yyyy-MM-dd". */
    public Builder dateChose(@Nullable String dateChose) {
      this.dateChose = dateChose;
      return this;
    }

    public DatePickerPopWin build() {
      return new DatePickerPopWin(this);
    }
  }

  /** Opens the picker on the chosen date (its year kept within minYear..maxYear). */
  public void showPopWin(@NonNull Activity activity) {
    Calendar initial = Calendar.getInstance();
    if (dateChose != null) {
      SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
      parser.setLenient(false);
      try {
        initial.setTime(parser.parse(dateChose));
      } catch (ParseException ignored) {
        // Not a date: open on today.
      }
    }
    int year = Math.max(minYear, Math.min(maxYear, initial.get(Calendar.YEAR)));

    LayoutDatePickerBinding b = LayoutDatePickerBinding.inflate(LayoutInflater.from(activity));
    binding = b;

    List<String> years = new ArrayList<>();
    for (int y = minYear; y <= maxYear; y++) {
      years.add(String.valueOf(y));
    }
    b.pickerYear.setItems(years);
    b.pickerYear.setValue(year - minYear);
    b.pickerMonth.setItems(numbers(12));
    b.pickerMonth.setValue(initial.get(Calendar.MONTH));
    refreshDays();
    b.pickerDay.setValue(initial.get(Calendar.DAY_OF_MONTH) - 1);
    b.pickerYear.setListener(index -> refreshDays());
    b.pickerMonth.setListener(index -> refreshDays());

    b.btnCancel.setOnClickListener(v -> dismiss());
    b.btnConfirm.setOnClickListener(v -> {
      confirm();
      dismiss();
    });

    Dialog d = new Dialog(activity);
    dialog = d;
    d.requestWindowFeature(Window.FEATURE_NO_TITLE);
    d.setContentView(b.getRoot());
    d.setCanceledOnTouchOutside(true);
    d.show();
    Window window = d.getWindow();
    if (window != null) {
      window.setGravity(Gravity.BOTTOM);
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  /** Makes the day wheel list the days of the selected month; the selected day is kept if it exists. */
  private void refreshDays() {
    LayoutDatePickerBinding b = binding;
    if (b == null) {
      return;
    }
    Calendar month = new GregorianCalendar(selectedYear(b), b.pickerMonth.getValue(), 1);
    int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
    if (b.pickerDay.getMaxValue() + 1 != days || b.pickerDay.getDisplayedValues() == null) {
      b.pickerDay.setItems(numbers(days));
    }
  }

  private void confirm() {
    LayoutDatePickerBinding b = binding;
    if (b == null) {
      return;
    }
    refreshDays();
    int year = selectedYear(b);
    int month = b.pickerMonth.getValue() + 1;
    int day = b.pickerDay.getValue() + 1;
    Calendar date = new GregorianCalendar(year, month - 1, day);
    String dateDesc = new SimpleDateFormat(DESC_PATTERN, Locale.US).format(date.getTime());
    listener.onDatePickCompleted(year, month, day, dateDesc);
  }

  private void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  private int selectedYear(@NonNull LayoutDatePickerBinding b) {
    return minYear + b.pickerYear.getValue();
  }

  /** "01", "02", ... up to count, zero-padded like the dates shown. */
  @NonNull
  private static List<String> numbers(int count) {
    List<String> list = new ArrayList<>(count);
    for (int i = 1; i <= count; i++) {
      list.add(String.format(Locale.US, "%02d", i));
    }
    return list;
  }
}
