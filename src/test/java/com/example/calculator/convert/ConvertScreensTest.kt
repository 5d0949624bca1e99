/*
 * Exercises the Convert tab as a user does. open launches MainActivity, goes to the convert tab,
 * finds a tile by its title string, taps it, and keeps the shown fragment's root view in screen.
 * Typing goes through the on-screen keypad one click per character. Units and dates are picked
 * through their dialogs. Each open starts a new activity and replaces screen, so later helper
 * calls act on the screen opened last.
 */
package com.example.calculator.convert

import android.app.Dialog
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.calculator.AppRule
import com.example.calculator.R
import com.example.calculator.currentFragment
import com.example.calculator.ui.MainActivity
import com.example.calculator.views.datepicker.LoopView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Each job of the Convert tab, reached as a user does: the tab, a tile, the keypad, the pickers. */
@RunWith(RobolectricTestRunner::class)
class ConvertScreensTest {
    @get:Rule val app = AppRule()
    /**
     * Set by open and read by every other helper, so open must run first in each test.
     */
    private lateinit var screen: View

    /**
     * The list index equals the digit, which lets type pick a button with it - '0'.
     */
    private val digits = listOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
        R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9)
    /**
     * Keys for non-digit characters; getValue throws for any character missing from this map.
     */
    private val keys = mapOf('.' to R.id.btn_decimal, '-' to R.id.btn_minus, 'A' to R.id.btn_A,
        'B' to R.id.btn_B, 'C' to R.id.btn_C, 'D' to R.id.btn_D, 'E' to R.id.btn_E, 'F' to R.id.btn_F)

    /** Opens the Convert tab and taps the tile with this title. */
    private fun open(title: Int): MainActivity {
        val activity = app.launch()
        activity.findViewById<View>(R.id.navigation_convert).performClick()
        app.idle()
        val tiles = activity.findViewById<RecyclerView>(R.id.rv_convert)
        val name = activity.getString(title)
        // Scrolls to each of the first 13 positions so the RecyclerView creates a holder for it,
        // since holders exist only for laid-out rows. The !! fails if a position has no holder,
        // and tiles past index 12 are never searched.
        val tile = (0 until 13).map { tiles.scrollToPosition(it); app.idle(); tiles.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.tv_name).text == name }
        app.waitForSingleClick()
        tile.performClick()
        app.idle()
        screen = activity.currentFragment().requireView()
        return activity
    }

    private fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
    private fun click(id: Int) { screen.findViewById<View>(id).performClick(); app.idle() }
    /**
     * A digit maps to its button; any other character must have an entry in keys.
     */
    private fun type(keysTyped: String) = keysTyped.forEach { click(if (it.isDigit()) digits[it - '0'] else keys.getValue(it)) }

    /**
     * Sends a raw down and up at (1, 1) instead of performClick, so code that reacts to touch
     * events on the view runs.
     */
    private fun tap(id: Int) {
        val v = screen.findViewById<View>(id)
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        app.idle()
    }

    /** Opens a unit list by its label and picks the row at this position. */
    private fun pickUnit(label: Int, position: Int) {
        click(label)
        // The unit list dialog also uses the rv_convert id for its list.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_convert)
        list.scrollToPosition(position)
        app.idle()
        // The click goes to constrain_item inside the row, not to the row's root view.
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.constrain_item).performClick()
        app.idle()
    }

    /** Opens the date picker by its row, turns the wheels to the date and confirms. */
    private fun pickDate(row: Int, day: Int, month: Int, year: Int) {
        click(row)
        val picker: Dialog = ShadowDialog.getLatestDialog()
        // The wheels hold zero-based indexes: the year is counted from 1900, and the month and day
        // from 0.
        picker.findViewById<LoopView>(R.id.picker_year).value = year - 1900
        picker.findViewById<LoopView>(R.id.picker_month).value = month - 1
        picker.findViewById<LoopView>(R.id.picker_day).value = day - 1
        picker.findViewById<View>(R.id.btn_confirm).performClick()
        app.idle()
    }

    @Test
    fun unitConvertersConvertTypedValueBetweenPickedUnits() {
        open(R.string.length)
        pickUnit(R.id.tv_spinner_first, 2) // km
        pickUnit(R.id.tv_spinner_second, 3) // m
        type("1")
        // With km to m, typing 1 gives 1,000; adding .5 makes 1.5 km, which gives 1,500.
        assertEquals("1,000", text(R.id.ed_value_second))
        type(".5")
        assertEquals("1,500", text(R.id.ed_value_second))
        click(R.id.btn_c) // empty field converts as 0
        assertEquals("0", text(R.id.ed_value_second))

        open(R.string.temperature)
        pickUnit(R.id.tv_spinner_first, 2) // °C
        pickUnit(R.id.tv_spinner_second, 1) // °F
        type("100")
        assertEquals("212", text(R.id.ed_value_second))
        click(R.id.btn_c)
        // After C, the minus key starts a negative number in the first field.
        type("-40")
        assertEquals("-40", text(R.id.ed_value_first))
        assertEquals("-40", text(R.id.ed_value_second))

        open(R.string.speed)
        pickUnit(R.id.tv_spinner_first, 8) // cm/h
        pickUnit(R.id.tv_spinner_second, 10) // cm/s
        type("3600")
        // Typing 3600 groups to 3,600 cm/h, which is 1 cm/s.
        assertEquals("1", text(R.id.ed_value_second))
    }

    @Test
    fun bmiFromTypedWeightAndHeightInPickedUnits() {
        open(R.string.bmi)
        type("70")
        // The tap moves the keypad input to the second field, which holds the height.
        tap(R.id.ed_value_second)
        type("175")
        assertEquals("70", text(R.id.ed_value_first))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layout_result_bmi).visibility)
        // 70 kg at 175 cm gives 22.857, shown with two decimals as 22.86.
        assertEquals("22.86", text(R.id.tv_bmi))
        pickUnit(R.id.tv_spinner_second, 1) // m
        assertEquals("m", text(R.id.tv_spinner_second))
        click(R.id.btn_c)
        // C cleared only the height field; without a height the result layout is hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.layout_result_bmi).visibility) // no height
        type("1.75")
        assertEquals("22.86", text(R.id.tv_bmi))
        pickUnit(R.id.tv_spinner_first, 1) // lb
        assertEquals("lb", text(R.id.tv_spinner_first))
        // 70 lb is about 31.75 kg, and 31.75 / 1.75² gives 10.37.
        assertEquals("10.37", text(R.id.tv_bmi))
    }

    @Test
    fun numberSystemsConvertAndDisableKeysTheBaseCannotHold() {
        open(R.string.system)
        // The starting source base leaves the hex letter keys disabled.
        assertFalse(screen.findViewById<View>(R.id.btn_A).isEnabled)
        pickUnit(R.id.tv_spinner_second, 3) // HEX
        type("255")
        assertEquals("FF", text(R.id.ed_value_second))
        click(R.id.btn_c)
        type("4096")
        assertEquals("1000", text(R.id.ed_value_second)) // typed with a grouping comma: "4,096"
        type("00000000000") // 15 digits, the keypad's limit; a new base starts a new count

        pickUnit(R.id.tv_spinner_first, 1) // BIN
        assertFalse(screen.findViewById<View>(R.id.btn_2).isEnabled)
        assertTrue(screen.findViewById<View>(R.id.btn_1).isEnabled)
        // Changing the source base clears the typed value.
        assertEquals("", text(R.id.ed_value_first))
        type("1010")
        // Binary 1010 is A in hex; switching the target to DEC shows 10 without retyping.
        assertEquals("A", text(R.id.ed_value_second))
        pickUnit(R.id.tv_spinner_second, 0) // DEC
        assertEquals("10", text(R.id.ed_value_second))

        pickUnit(R.id.tv_spinner_first, 3) // HEX
        assertTrue(screen.findViewById<View>(R.id.btn_F).isEnabled)
        type("1F")
        // With HEX as the source the letters are enabled, and 1F is 31.
        assertEquals("31", text(R.id.ed_value_second))
    }

    @Test
    fun saleGivesFinalPriceAndSavingAndRefusesDiscountOver100() {
        open(R.string.sale)
        type("1000")
        tap(R.id.ed_value_second)
        type("25")
        assertEquals("1,000", text(R.id.ed_value_first))
        // 1,000 less 25 % is 750. The saving, 250.0, is shown without grouping.
        assertEquals("750", text(R.id.tv_sale_result))
        assertEquals("250.0", text(R.id.tv_value_save))
        // The extra 0 would make the discount 250, which is refused with a toast, and the result
        // stays at 750.
        type("0")
        assertEquals("The discount must not be more than 100%.", ShadowToast.getTextOfLatestToast())
        assertEquals("750", text(R.id.tv_sale_result))
    }

    @Test
    fun ageGivesTotalsRemainderAndComingBirthday() {
        open(R.string.age)
        pickDate(R.id.btn_birthday, 15, 3, 1990)
        pickDate(R.id.btn_today, 10, 1, 2024)
        assertEquals("Thursday, 15-03-1990", text(R.id.tv_birthday))
        // The birthday is 15-03-1990 and today is 10-01-2024, so this year's birthday has not come
        // yet and the age is 33. Totals are in whole months, weeks and days.
        assertEquals("33", text(R.id.tv_age))
        assertEquals("405", text(R.id.tv_month))
        assertEquals("1764", text(R.id.tv_week))
        assertEquals("12354", text(R.id.tv_day))
        // The remainder runs from 15-03-2023 to 10-01-2024.
        assertEquals("9 months | 26 days", text(R.id.tv_month_day_1))
        assertEquals("Friday", text(R.id.tv_day_of_week)) // 15-03-2024
        // The next birthday, 15-03-2024, is 2 months and 5 days away.
        assertEquals("2 months | 5 days", text(R.id.tv_month_day_2))

        pickDate(R.id.btn_birthday, 10, 1, 2000) // birthday today
        assertEquals("24", text(R.id.tv_age))
        assertEquals("Wednesday", text(R.id.tv_day_of_week))
        // With the birthday on today's date, the age is 24 and the countdown is zero.
        assertEquals("0 months | 0 days", text(R.id.tv_month_day_2))

        pickDate(R.id.btn_birthday, 11, 1, 2024) // after today
        assertEquals("Please select a valid date.", ShadowToast.getTextOfLatestToast())
        // A birthday after today is refused, and the age is reset to 0.
        assertEquals("0", text(R.id.tv_age))
    }

    @Test
    fun dateGivesYearsMonthsWeeksAndRefusesReversedRange() {
        open(R.string.date)
        // btn_birthday and btn_today set the From and To ends here.
        assertEquals("From", text(R.id.tv_unit_first))
        assertEquals("To", text(R.id.tv_unit_second))
        pickDate(R.id.btn_birthday, 1, 1, 2020)
        pickDate(R.id.btn_today, 15, 6, 2023)
        // From 01-01-2020 to 15-06-2023 is 3 full years, 41 full months, and 1,261 days, which is
        // 180 full weeks.
        assertEquals("3", text(R.id.tv_year))
        assertEquals("41", text(R.id.tv_month))
        assertEquals("180", text(R.id.tv_week))

        pickDate(R.id.btn_birthday, 16, 6, 2023)
        assertEquals("Please select a valid date.", ShadowToast.getTextOfLatestToast())
        // A From date after To is refused, and the years reset to 0.
        assertEquals("0", text(R.id.tv_year))
    }
}
