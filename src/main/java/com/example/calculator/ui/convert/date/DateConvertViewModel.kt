/*
 * Counts the whole years, months and weeks between two dates given as "EEEE, dd-MM-yyyy" strings
 * and publishes each count through LiveData. setBirthday fills the start date and setToday the end
 * date, and both must run on the main thread because they assign value directly. calculatorDate
 * then parses both dates to midnight DateTime values in the default zone and posts the three
 * totals. A start date after the end date posts zeros and an error message.
 */
package com.example.calculator.ui.convert.date

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.calculator.AppController
import com.example.calculator.R
import com.example.calculator.ui.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Months
import org.joda.time.Weeks
import org.joda.time.Years

class DateConvertViewModel : BaseViewModel() {

    private val fromDay: MutableLiveData<String>
    private val today: MutableLiveData<String>
    private val year: MutableLiveData<Int>
    private val month: MutableLiveData<Int>
    private val week: MutableLiveData<Int>

    init {
        fromDay = MutableLiveData()
        today = MutableLiveData()
        year = MutableLiveData()
        month = MutableLiveData()
        week = MutableLiveData()
    }

    val mFrom: LiveData<String>
        get() = fromDay

    val mTo: LiveData<String>
        get() = today

    val mYear: LiveData<Int>
        get() = year

    val mMonth: LiveData<Int>
        get() = month

    val mWeek: LiveData<Int>
        get() = week


    fun setBirthday(date: String) {
        fromDay.value = date
    }

    fun setToday(date: String) {
        today.value = date
    }

    fun calculatorDate() {
        // Until both dates are set this does nothing, so observers keep their earlier values.
        if (fromDay.value != null && today.value != null) {
            val converter = SimpleDateFormat("EEEE, dd-MM-yyyy", Locale.US)
            val converterPattern = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val dateTimeBirth = DateTime.parse(converterPattern.format(converter.parse(fromDay.value!!)!!))
            val dateTimeToday = DateTime.parse(converterPattern.format(converter.parse(today.value!!)!!))
            // Equal dates pass here and post three zeros without an error.
            if (dateTimeBirth.millis <= dateTimeToday.millis){
                // The totals are independent of each other: 1 January 2020 to 15 March 2021 gives
                // 1 year, 14 months and 62 weeks.
                year.postValue(Years.yearsBetween(dateTimeBirth, dateTimeToday).years)
                month.postValue(Months.monthsBetween(dateTimeBirth, dateTimeToday).months)
                week.postValue(Weeks.weeksBetween(dateTimeBirth, dateTimeToday).weeks)
            }
            else {
                year.postValue(0)
                month.postValue(0)
                week.postValue(0)
                showError.postValue(AppController.res.getString(R.string.select_correct_date))
            }
        }
    }
}
