/*
 * Drives an age calculator screen. The user picks a birth date and a reference date from pop-up
 * pickers, and each pick is passed to AgeConvertViewModel followed by calculatorDate. The view
 * model's LiveData results then fill the age, the time spans and the birthday fields. Every resume
 * resets both dates and recalculates. Back press and the back image leave the screen by different
 * routes through the back stack.
 */
package com.example.calculator.ui.convert.age

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController as findFragmentNavController
import com.example.calculator.R
import com.example.calculator.extension.toast
import com.example.calculator.ui.base.BaseFragment
import com.example.calculator.views.datepicker.popwindow.DatePickerPopWin
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_convert_age.*
import kotlinx.android.synthetic.main.layout_age_summary.*
import kotlinx.android.synthetic.main.layout_age_yearold.*
import kotlinx.android.synthetic.main.layout_convert_age.*
import kotlinx.android.synthetic.main.layout_next_birthday.*
import org.koin.android.viewmodel.ext.android.viewModel

class AgeConvertFragment : BaseFragment() {
    companion object {
        fun newInstance(): AgeConvertFragment = AgeConvertFragment()
    }

    private val viewModel: AgeConvertViewModel by viewModel()

    override fun loadAdmobConfig() {

    }

    override fun setLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_convert_age, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press returns straight to the convert screen
        requireActivity().onBackPressedDispatcher.addCallback(this){
            // The callback is tied to this fragment's lifecycle, so it is active only while the
            // fragment is started. Popping with inclusive false removes every entry above
            // navigation_convert in one step, whereas img_back removes only one entry.
            requireView().findNavController().popBackStack(R.id.navigation_convert,false)
        }
    }

    override fun initView() {
        initPicker()

        img_back.setOnClickListener {
            findFragmentNavController().popBackStack()
        }
    }

    private fun initPicker() {
        // Formats today as year-month-day only to preselect it in each picker. The text handed
        // back as dateDesc comes from the picker, not from this format.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        btn_birthday.setOnClickListener {
            val datePickerPopWin = DatePickerPopWin.Builder(context
            ) { year, month, day, dateDesc ->
                tv_birthday.text = dateDesc
                // The new date is stored first and calculatorDate runs after it, so the result
                // combines the picked birthday with whichever today is currently stored.
                viewModel.setBirthday(dateDesc)
                viewModel.calculatorDate()
            }
                .minYear(1900)
                .maxYear(2550)
                .dateChose(sdf.format(Date()))
                .build()

            datePickerPopWin.showPopWin(requireActivity())
        }

        btn_today.setOnClickListener {
            val datePickerPopWin = DatePickerPopWin.Builder(context
            ) { year, month, day, dateDesc ->
                tv_today.text = dateDesc
                viewModel.setToday(dateDesc)
                viewModel.calculatorDate()
            }
                .minYear(1900)
                .maxYear(2550)
                .dateChose(sdf.format(Date()))
                .build()

            datePickerPopWin.showPopWin(requireActivity())
        }

        btn_add_calendar.setOnClickListener {

        }
    }

    override fun onClick(v: View?) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and do not
        // pile up on the view's next creation. The year count fills both the summary and the age
        // header.
        viewModel.mYear.observe(viewLifecycleOwner) { t ->
            tv_year.text = t.toString()
            tv_age.text = t.toString()
        }
        viewModel.mMonth.observe(viewLifecycleOwner) { t ->
            tv_month.text = t.toString()
        }
        viewModel.mWeek.observe(viewLifecycleOwner) { t ->
            tv_week.text = t.toString()
        }
        viewModel.mDay.observe(viewLifecycleOwner) { t ->
            tv_day.text = t.toString()
        }
        viewModel.mHour.observe(viewLifecycleOwner) { t ->
            tv_hour.text = t.toString()
        }
        viewModel.mMinute.observe(viewLifecycleOwner) { t ->
            tv_minute.text = t.toString()
        }
        viewModel.showError.observe(viewLifecycleOwner) { t ->
            requireActivity().toast(t)
        }
        viewModel.mDayMonthBirth.observe(viewLifecycleOwner) { t ->
            tv_month_day_1.text = t
        }
        viewModel.mDayMonthNext.observe(viewLifecycleOwner) { t ->
            tv_month_day_2.text = t
        }
        viewModel.mDayOfWeek.observe(viewLifecycleOwner) { t ->
            tv_day_of_week.text = t
        }
    }

    /**
     * Runs on every return to the screen, so any dates picked earlier are overwritten with today
     * and the default birthday, and the results are recomputed.
     */
    override fun onResume() {
        super.onResume()

        // Both dates reach the view model in this weekday-first form. For example, 1 February 2000
        // gives "Tuesday, 01-02-2000", unlike the year-first text used to preselect the pickers.
        val sdf = SimpleDateFormat("EEEE, dd-MM-yyyy", Locale.US)
        tv_today.text = sdf.format(Date())

        val currentDate = sdf.format(Date())
        viewModel.setToday(currentDate)

        // Calendar months count from zero, so this builds 1 February 2000, keeping the current
        // time of day. That date becomes the default birthday.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, 2000)
            set(Calendar.MONTH, 1)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        tv_birthday.text = sdf.format(calendar.time)
        val bDay = sdf.format(calendar.time)
        viewModel.setBirthday(bDay)
        viewModel.calculatorDate()
    }

}
