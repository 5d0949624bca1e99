/*
 * Opens money tile 2 and enters an amount, a rate and a period option. It presses next to show the
 * total, the interest and the principal, first for a single deposit and then with periodic
 * deposits ticked. It also checks the toast for a rate over 100 and that back returns to the money
 * tiles.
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
class InvestmentScreenTest {
    @get:Rule val app = AppRule()

    @Test
    fun depositOnceOrMonthlyGivesTheTotalAndTheInterest() {
        val activity = app.launch()
        val screen = app.openMoneyTile(activity, 2)
        val view = screen.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        // Hidden until btn_next is pressed, and hidden again when an input changes.
        val result = view.findViewById<View>(R.id.layout_result_investment)

        app.press(screen, R.id.btn_1, R.id.btn_0, R.id.btn_0)
        app.touch(view.findViewById(R.id.ed_value_second))
        app.press(screen, R.id.btn_1, R.id.btn_2)
        view.findViewById<View>(R.id.img_spinner_third).performClick()
        app.idle()
        val picker = ShadowDialog.getLatestDialog()
        // Picks option index 1 on the period wheel, then confirms with btnSubmit.
        picker.findViewById<NumberPicker>(R.id.options1).value = 1
        picker.findViewById<View>(R.id.btnSubmit).performClick()
        app.press(screen, R.id.btn_next)
        assertEquals(View.VISIBLE, result.visibility)
        // 100 at 12 % compounded monthly for 12 months is 100 x 1.01^12 = 112.682503, so the
        // interest is 12.682503.
        assertEquals("112.682503" to "12.682503", text(R.id.tv_total_value) to text(R.id.tv_total_interest))
        assertEquals("100", text(R.id.tv_total_principal))

        // monthly: 100 now and 100 a month for 12 months, 1,300 deposited
        view.findViewById<View>(R.id.ck_periodic).performClick()
        assertEquals(View.GONE, result.visibility)
        app.press(screen, R.id.btn_next)
        assertEquals("1,380.932804" to "80.932804", text(R.id.tv_total_value) to text(R.id.tv_total_interest))
        // The principal is 100 up front plus 12 monthly deposits of 100, giving 1,300.
        assertEquals("1,300", text(R.id.tv_total_principal))

        // a rate over 100 %
        app.touch(view.findViewById(R.id.ed_value_second))
        // The touch returns input to the rate field, and C clears it before 150 is typed.
        app.press(screen, R.id.btn_c, R.id.btn_1, R.id.btn_5, R.id.btn_0, R.id.btn_next)
        assertEquals(activity.getString(R.string.error_gts), ShadowToast.getTextOfLatestToast())

        activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        // Back leaves the investment screen for the money tiles.
        assertTrue(activity.currentFragment() is MoneyFragment)
    }
}
