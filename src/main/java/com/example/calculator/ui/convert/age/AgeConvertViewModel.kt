/*
 * Turns a birthday and a reference day into an age readout published through LiveData. Callers set
 * both dates with setBirthday and setToday, as "EEEE, dd-MM-yyyy" strings, and then call
 * calculatorDate. That method parses both dates to Joda DateTime values. It posts the total years,
 * months, weeks, days, hours and minutes, the remaining months and days, the weekday of the next
 * birthday and the time left until it. A birthday later than the reference day posts zeros and an
 * error message instead.
 */
package com.example.calculator.ui.convert.age

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.calculator.AppController
import com.example.calculator.R
import com.example.calculator.ui.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.Months
import org.joda.time.Period
import org.joda.time.Weeks
import org.joda.time.Years
import org.joda.time.format.DateTimeFormat

class AgeConvertViewModel : BaseViewModel() {

    private val birthday: MutableLiveData<String>
    private val today: MutableLiveData<String>
    private val year: MutableLiveData<Int>
    private val month: MutableLiveData<Int>
    private val week: MutableLiveData<Int>
    private val day: MutableLiveData<Int>
    private val hour: MutableLiveData<Int>
    private val minute: MutableLiveData<Int>

    private val dayMonthBirth: MutableLiveData<String>
    private val dayOfWeek: MutableLiveData<String>
    private val dayMonthNext: MutableLiveData<String>

    init {
        birthday = MutableLiveData()
        today = MutableLiveData()
        year = MutableLiveData()
        month = MutableLiveData()
        week = MutableLiveData()
        day = MutableLiveData()
        hour = MutableLiveData()
        minute = MutableLiveData()
        dayMonthBirth = MutableLiveData()
        dayOfWeek = MutableLiveData()
        dayMonthNext = MutableLiveData()
    }

    val mBirthday: LiveData<String>
        get() = birthday

    val mToday: LiveData<String>
        get() = today

    val mYear: LiveData<Int>
        get() = year

    val mMonth: LiveData<Int>
        get() = month

    val mWeek: LiveData<Int>
        get() = week

    val mDay: LiveData<Int>
        get() = day

    val mHour: LiveData<Int>
        get() = hour

    val mMinute: LiveData<Int>
        get() = minute

    val mDayMonthBirth: LiveData<String>
        get() = dayMonthBirth

    val mDayOfWeek: LiveData<String>
        get() = dayOfWeek

    val mDayMonthNext: LiveData<String>
        get() = dayMonthNext


    /**
     * This sets value rather than calling postValue, so it must run on the main thread, and the
     * string must match the pattern parsed in calculatorDate.
     */
    fun setBirthday(date: String) {
        birthday.value = date
    }

    fun setToday(date: String) {
        today.value = date
    }

    /**
     * Both dates must be set first, since a null one throws at the !! below and a non-matching
     * string throws ParseException; results go out through postValue, so observers see them later
     * on the main thread.
     */
    fun calculatorDate() {
        val converter = SimpleDateFormat("EEEE, dd-MM-yyyy", Locale.US)
        val converterPattern = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val fmt = DateTimeFormat.forPattern("EEEE")
        // The weekday-prefixed text is parsed with US names, then rewritten as ISO yyyy-MM-dd so
        // DateTime.parse reads it as midnight in the default zone; "Monday, 05-03-1990" becomes
        // "1990-03-05".
        val dateTimeBirth = DateTime.parse(converterPattern.format(converter.parse(birthday.value!!)!!))
        val dateTimeToday = DateTime.parse(converterPattern.format(converter.parse(today.value!!)!!))

        // Equal dates take this branch and post all zeros with no error.
        if (dateTimeBirth.millis <= dateTimeToday.millis){
            val period = Period(dateTimeBirth, dateTimeToday)
            // Each count is a separate whole-unit total, not a remainder: at 24 years 2 months 10
            // days, year is 24 and month is 290.
            year.postValue(Years.yearsBetween(dateTimeBirth, dateTimeToday).years)
            month.postValue(Months.monthsBetween(dateTimeBirth, dateTimeToday).months)
            week.postValue(Weeks.weeksBetween(dateTimeBirth, dateTimeToday).weeks)
            day.postValue(Days.daysBetween(dateTimeBirth, dateTimeToday).days)
            hour.postValue(Hours.hoursBetween(dateTimeBirth, dateTimeToday).hours)
            minute.postValue(Minutes.minutesBetween(dateTimeBirth, dateTimeToday).minutes)

            // Remaining months and days; the period's weeks are folded into days
            val timeMonthBirth = "${period.months} ${AppController.res.getString(R.string.month)} | ${period.days + period.weeks*7} ${AppController.res.getString(R.string.day)}"
            dayMonthBirth.postValue(timeMonthBirth)
            // The coming birthday: today if the birthday falls today, otherwise birthday plus one
            // more than the full years. At 24 years 2 months 10 days it is birthday plus 25
            // years, and periodNext is the months and days from today until then.
            var nextDay = dateTimeBirth.plusYears(period.years)
            if (nextDay.isBefore(dateTimeToday)) nextDay = dateTimeBirth.plusYears(period.years + 1)
            // Joda's forPattern uses the default locale, so this weekday name follows the device
            // language, while the input is parsed with US names.
            dayOfWeek.postValue(fmt.print(nextDay))
            // When the birthday falls today, this period is empty and the text reads zero months
            // and zero days.
            val periodNext = Period(dateTimeToday, nextDay)
            val timeMonthNext = "${periodNext.months} ${AppController.res.getString(R.string.month)} | ${periodNext.days + periodNext.weeks*7} ${AppController.res.getString(R.string.day)}"
            dayMonthNext.postValue(timeMonthNext)

        }
        else {
            year.postValue(0)
            month.postValue(0)
            week.postValue(0)
            day.postValue(0)
            hour.postValue(0)
            minute.postValue(0)

            // The same zero text fills both the age remainder and the time to the next birthday;
            // dayOfWeek is not posted on this path and keeps its last value.
            val timeMonthBirth = "0 ${AppController.res.getString(R.string.month)} | 0 ${AppController.res.getString(R.string.day)}"
            dayMonthBirth.postValue(timeMonthBirth)
            dayMonthNext.postValue(timeMonthBirth)
            showError.postValue(AppController.res.getString(R.string.select_correct_date))
        }
    }
}
