/*
 * Runs the currency tile against a local RatesServer that serves a rates XML file, with
 * baseConfig.ratesUrl pointed at its port. The activity is built through a controller so the
 * lifecycle can be replayed: returning to the screen fetches again, and when that fetch fails the
 * screen uses rates kept from an earlier fetch. idleUntil waits on view state because the fetch
 * finishes off the main thread.
 */
package com.example.calculator.money

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.calculator.AppRule
import com.example.calculator.R
import com.example.calculator.currentFragment
import com.example.calculator.extension.baseConfig
import com.example.calculator.ui.MainActivity
import com.example.calculator.ui.money.MoneyFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import rates.RatesServer

@RunWith(RobolectricTestRunner::class)
class CurrencyScreenTest {
    @get:Rule val app = AppRule()
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Each pair becomes a Cube element with currency and rate attributes; TemporaryFolder deletes
     * the file after the test.
     */
    private fun ratesFile(vararg rates: Pair<String, String>): File = tmp.newFile().apply {
        writeText(
            """<?xml version="1.0" encoding="UTF-8"?>
            <gesmes:Envelope xmlns:gesmes="http://www.gesmes.org/xml/2002-08-01" xmlns="http://www.ecb.int/vocabulary/2002-08-01/eurofxref">
            <gesmes:subject>Reference rates</gesmes:subject><Cube><Cube time="2024-05-02">
            ${rates.joinToString("") { """<Cube currency="${it.first}" rate="${it.second}"/>""" }}
            </Cube></Cube></gesmes:Envelope>"""
        )
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Opens a selector's list and taps the row at index. */
    private fun pick(selector: TextView, index: Int) {
        selector.performClick()
        app.idle()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_convert)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        app.idle()
    }

    @Test
    fun convertsWithServedRatesThenWithTheCachedOnesWhenTheServerStops() {
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = RatesServer.start(0, ratesFile("USD" to "1.08", "JPY" to "160", "GBP" to "0.85").toPath())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Set before the tile opens, so the first fetch goes to the local server.
        activity.baseConfig.ratesUrl = "http://127.0.0.1:${server.address.port}/"
        var screen = app.openMoneyTile(activity, 0).requireView()
        // The first selector shows EURO once the rates have loaded.
        app.idleUntil { screen.text(R.id.tv_spinner_first) == "EURO" }

        pick(screen.findViewById(R.id.tv_spinner_second), 1)
        pick(screen.findViewById(R.id.tv_spinner_third), 3)
        app.press(activity.currentFragment(), R.id.btn_1, R.id.btn_0, R.id.btn_0)
        assertEquals("USD", screen.text(R.id.tv_spinner_second))
        // Rates are per euro: 100 EUR gives 108 USD and 85 GBP.
        assertEquals("108", screen.text(R.id.ed_value_second))
        assertEquals("85", screen.text(R.id.ed_value_third))
        pick(screen.findViewById(R.id.tv_spinner_first), 1)   // 100 USD
        assertEquals("100", screen.text(R.id.ed_value_second))
        // 100 USD is 100 / 1.08 = 92.59 EUR, and 92.59 x 0.85 = 78.703703703704 GBP.
        assertEquals("78.703703703704", screen.text(R.id.ed_value_third))

        // server gone; Home and back: the fetch fails, the cached list is used, the picks stay
        server.stop(0)
        // Replays leaving and returning to the app; the fetch on return fails because the server
        // has stopped.
        controller.pause().stop().restart().start().resume()
        app.idleUntil { screen.findViewById<View>(R.id.pb_money).visibility == View.GONE }
        assertEquals(listOf("USD", "USD", "GBP"), listOf(R.id.tv_spinner_first, R.id.tv_spinner_second, R.id.tv_unit_third).map { screen.text(it) })
        app.press(activity.currentFragment(), R.id.btn_delete)   // 10 USD
        // DEL turns 100 into 10, which gives 7.87037037037 GBP from the cached rates.
        assertEquals("7.87037037037", screen.text(R.id.ed_value_third))

        // Back returns to the tiles; a new currency screen starts from the cache
        activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        assertTrue(activity.currentFragment() is MoneyFragment)
        screen = app.openMoneyTile(activity, 0).requireView()
        app.idleUntil { screen.text(R.id.tv_spinner_first) == "EURO" }
        pick(screen.findViewById(R.id.tv_spinner_third), 2)
        app.press(activity.currentFragment(), R.id.btn_2, R.id.btn_decimal, R.id.btn_5)
        // Row 2 of the third list is JPY here: 2.5 EUR x 160 = 400, with no error shown.
        assertEquals("400", screen.text(R.id.ed_value_third))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_error_money).visibility)
    }

    @Test
    fun showsTheErrorWithNoCacheAndHidesItAfterALaterFetch() {
        // Started and stopped at once to get a port with nothing listening, so the first fetch
        // fails with no cache to fall back on.
        val down = RatesServer.start(0, tmp.newFile().toPath()).also { it.stop(0) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.baseConfig.ratesUrl = "http://127.0.0.1:${down.address.port}/"
        val screen = app.openMoneyTile(activity, 0).requireView()
        val error = screen.findViewById<View>(R.id.tv_error_money)
        app.idleUntil { error.visibility == View.VISIBLE }
        // Without rates the error shows and the input field is not shown.
        assertFalse(screen.findViewById<View>(R.id.ed_value_first).isShown)

        val server = RatesServer.start(0, ratesFile("USD" to "1.08").toPath())
        try {
            activity.baseConfig.ratesUrl = "http://127.0.0.1:${server.address.port}/"
            // The same lifecycle replay fetches again from the new URL, which clears the error.
            controller.pause().stop().restart().start().resume()
            app.idleUntil { screen.text(R.id.tv_spinner_first) == "EURO" }
            assertEquals(View.GONE, error.visibility)
            assertTrue(screen.findViewById<View>(R.id.ed_value_first).isShown)
        } finally {
            server.stop(0)
        }
    }
}
