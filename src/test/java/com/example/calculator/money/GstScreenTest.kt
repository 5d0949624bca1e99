/*
 * Opens money tile 1 and types a price, then a tax rate in the second field, through the keypad.
 * It checks the price with tax and the tax, the toast for a rate over 100, and that back returns
 * to the money tiles.
 */
package com.example.calculator.money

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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GstScreenTest {
    @get:Rule val app = AppRule()

    @Test
    fun priceAndRateGiveThePriceWithTaxAndTheTax() {
        val activity = app.launch()
        val screen = app.openMoneyTile(activity, 1)
        val view = screen.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()

        app.press(screen, R.id.btn_2, R.id.btn_0, R.id.btn_0)
        app.touch(view.findViewById(R.id.ed_value_second))
        app.press(screen, R.id.btn_1, R.id.btn_8)
        // 18 % of 200 is 36, so the price with tax is 236.
        assertEquals("236" to "36", text(R.id.tv_last_price) to text(R.id.tv_value_cgst))
        app.press(screen, R.id.btn_c, R.id.btn_5, R.id.btn_decimal, R.id.btn_5)
        // C clears only the rate field; 5.5 % of 200 is 11, giving 211.
        assertEquals("211" to "11", text(R.id.tv_last_price) to text(R.id.tv_value_cgst))

        app.press(screen, R.id.btn_c, R.id.btn_1, R.id.btn_5, R.id.btn_0)
        // A rate of 150 is refused with the error_gts toast.
        assertEquals(activity.getString(R.string.error_gts), ShadowToast.getTextOfLatestToast())

        activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        assertTrue(activity.currentFragment() is MoneyFragment)
    }
}
