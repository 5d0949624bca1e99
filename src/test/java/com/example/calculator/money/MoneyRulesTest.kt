/*
 * Checks money rules on the view models themselves, outside any screen. Loan, investment and GST
 * accept rates from 0 to 100 and report the too-high error above that. The currency model reads
 * per-euro rates from an ECB-style XML file served over local HTTP and converts between two
 * currencies through the euro. A fetch that fails must leave an error set and loading off.
 */
package com.example.calculator.money

import com.example.calculator.AppRule
import com.example.calculator.R
import com.example.calculator.helper.BaseConfig
import com.example.calculator.ui.money.amount.AmountConvertViewModel
import com.example.calculator.ui.money.currency.CurrencyConvertViewModel
import com.example.calculator.ui.money.gst.GstConvertViewModel
import com.example.calculator.ui.money.investment.InvestmentConvertViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rates.RatesServer

@RunWith(RobolectricTestRunner::class)
class MoneyRulesTest {
    @get:Rule val app = AppRule()
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Message expected whenever a rate above 100 is given.
     */
    private val tooHigh get() = RuntimeEnvironment.getApplication().getString(R.string.error_gts)

    @Test
    fun ratesFrom0To100PercentAreTakenAndHigherOnesRefused() {
        val loan = AmountConvertViewModel()
        // No term has been set yet, so the loan model reports an empty field instead of a result.
        loan.converter("1,000", "12", 2)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_null_field), loan.showError.value)
        loan.setMonthYear(12.0)
        // A zero rate still gives results: 1,200 over 12 months is 100 a month with no interest.
        loan.converter("1,200", "0", 2)
        assertEquals(listOf("100", "1,200", "0"), listOf(loan.mResultEMIConverter, loan.mResultTotalConverter, loan.mResultInvestConverter).map { it.value })
        loan.converter("1,000", "100", 2)
        // At 100% the monthly rate is 1/12: 1000·(1/12)·(13/12)^12/((13/12)^12−1) ≈ 134.996. That
        // rounds to 135.00 with two decimals and is shown with its trailing zeros dropped.
        assertEquals("135", loan.mResultEMIConverter.value)
        loan.converter("1,000", "100.5", 2)
        assertEquals(tooHigh, loan.showError.value)

        val investment = InvestmentConvertViewModel()
        investment.setMonthYear(12.0)
        investment.converter("100", "0", 2, false)
        assertEquals("1,300" to "0", investment.mResultTotalConverter.value to investment.mResultInvestConverter.value)
        investment.converter("100", "100", 2, false)
        assertNull(investment.showError.value)
        // The gain is the total less the 1,300 that the zero-rate case gives as its total:
        // 2,196.95 − 1,300 = 896.95.
        assertEquals("2,196.95" to "896.95", investment.mResultTotalConverter.value to investment.mResultInvestConverter.value)
        investment.converter("100", "100.5", 2, true)
        assertEquals(tooHigh, investment.showError.value)

        val gst = GstConvertViewModel()
        gst.converter("50", "100", 2)
        assertEquals("100" to "50", gst.mResultConverter.value to gst.mCGSTConverter.value)
        gst.converter("50", "100.5", 2)
        assertEquals(tooHigh, gst.showError.value)
    }

    @Test
    fun ratesAreReadPerEuroFromTheServedFileAndConvertedThroughTheEuro() {
        val file = tmp.newFile()
        file.writeText(
            """<?xml version="1.0" encoding="UTF-8"?>
            <gesmes:Envelope xmlns:gesmes="http://www.gesmes.org/xml/2002-08-01" xmlns="http://www.ecb.int/vocabulary/2002-08-01/eurofxref">
            <Cube><Cube time="2024-05-02"><Cube currency="USD" rate="1.1"/><Cube currency="GBP" rate="0.85"/></Cube></Cube>
            </gesmes:Envelope>"""
        )
        // The URL below reads back the port the server actually bound, so the test needs no fixed
        // port.
        val server = RatesServer.start(0, file.toPath())
        try {
            val config = BaseConfig(RuntimeEnvironment.getApplication())
            config.ratesUrl = "http://127.0.0.1:${server.address.port}/eurofxref-daily.xml"
            val model = CurrencyConvertViewModel(config)
            model.getDataFromServer()
            // The fetch completes off the main thread, so the looper is run until the list
            // appears.
            app.idleUntil { model.mListMoney.value != null }
            val list = model.mListMoney.value!!
            // Euro comes first at rate 1, then the file's currencies in file order.
            assertEquals(listOf("EURO" to "1", "USD" to "1.1", "GBP" to "0.85"), list.map { it.currency to it.rate })
            model.converterMoney("1,100", 1, 2, 0, list)
            app.idle()
            // The 1,100 is taken in USD, list index 1: 1,100 ÷ 1.1 = 1,000 euro, the third result,
            // and 1,000 × 0.85 = 850 GBP, the second.
            assertEquals("850" to "1,000", model.mResultSecondMoney.value to model.mResultThirdMoney.value)

            // the file gone: the server answers 500 and the error is reported
            file.delete()
            model.getDataFromServer()
            app.idleUntil { model.showError.value != null }
            // Loading is switched off again once the failure is reported.
            assertEquals(false, model.showLoading.value)
        } finally {
            // Stopped in finally so a failed assertion still shuts the server down.
            server.stop(0)
        }
    }
}
