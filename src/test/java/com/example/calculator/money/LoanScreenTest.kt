/*
 * Drives the loan screen of the Money tab under Robolectric, as a user would. An amount and a
 * yearly rate are typed on the screen's keypad, the term is picked in a two-wheel dialog, and the
 * next key computes the monthly payment, total and interest. Results stay hidden until all three
 * inputs are set. They hide again whenever the term changes, until next is pressed.
 */
package com.example.calculator.money

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.example.calculator.AppRule
import com.example.calculator.R
import com.example.calculator.currentFragment
import com.example.calculator.ui.money.MoneyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoanScreenTest {
    @get:Rule val app = AppRule()

    @Test
    fun loanRateAndTermGiveTheMonthlyPaymentTotalAndInterest() {
        val activity = app.launch()
        // Tile index 3 opens the loan screen.
        val screen = app.openMoneyTile(activity, 3)
        val view = screen.requireView()
        // Reads one field of the screen as plain text.
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        // Opens the term dialog, sets its years and months wheels and submits; idle() after the
        // click is needed so the dialog exists before it is read.
        fun pickTerm(years: Int, months: Int) {
            view.findViewById<View>(R.id.img_spinner_third).performClick()
            app.idle()
            val picker = ShadowDialog.getLatestDialog()
            picker.findViewById<NumberPicker>(R.id.options1).value = years
            picker.findViewById<NumberPicker>(R.id.options2).value = months
            picker.findViewById<View>(R.id.btnSubmit).performClick()
            app.idle()
        }

        app.press(screen, R.id.btn_1, R.id.btn_0, R.id.btn_0, R.id.btn_0)
        // Moves input to the rate field, so the next keys type 12 there rather than extend the
        // amount.
        app.touch(view.findViewById(R.id.ed_value_second))
        app.press(screen, R.id.btn_1, R.id.btn_2, R.id.btn_next)
        assertEquals("Please enter value in filed", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, view.findViewById<View>(R.id.layout_result_amount).visibility)

        pickTerm(1, 0)
        app.press(screen, R.id.btn_next)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.layout_result_amount).visibility)
        // 1,000 at 12% a year over 12 months: monthly rate 0.01, payment
        // 1000·0.01·1.01^12/(1.01^12−1) = 88.848789, total 12 times that = 1,066.185464, interest
        // 1,066.185464 − 1,000 = 66.185464.
        assertEquals(listOf("88.848789", "1,066.185464", "66.185464"), listOf(R.id.tv_emi, R.id.tv_total, R.id.tv_investment_principal).map(::text))

        pickTerm(2, 3)   // 27 months
        assertEquals(View.GONE, view.findViewById<View>(R.id.layout_result_amount).visibility)
        app.press(screen, R.id.btn_next)
        // The summary label repeats the picked term exactly as the term field shows it.
        assertEquals(text(R.id.ed_value_third), text(R.id.tv_month_year))
        assertEquals(listOf("42.445529", "1,146.029275", "146.029275"), listOf(R.id.tv_emi, R.id.tv_total, R.id.tv_investment_principal).map(::text))

        activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        assertTrue(activity.currentFragment() is MoneyFragment)
    }
}
