/*
 * Projects the growth of an investment compounded monthly, either as one deposit or with a monthly
 * top-up, from text inputs and a month count set beforehand. The view must call setMonthYear
 * before converter, or converter posts error_null_date. Results are published as three formatted
 * strings: the total, the gain, and the amount deposited. All LiveData writes happen in
 * viewModelScope on the main dispatcher, so setting value directly is allowed.
 */
package com.example.calculator.ui.money.investment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.calculator.AppController
import com.example.calculator.R
import com.example.calculator.ui.base.BaseViewModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.pow
import kotlinx.coroutines.launch

class InvestmentConvertViewModel : BaseViewModel() {

    private val resultTotalConverter: MutableLiveData<String> = MutableLiveData()
    val mResultTotalConverter: LiveData<String>
        get() = resultTotalConverter

    private val resultInvestmentConverter: MutableLiveData<String> = MutableLiveData()
    val mResultInvestConverter: LiveData<String>
        get() = resultInvestmentConverter

    private val resultPrincipalConverter: MutableLiveData<String> = MutableLiveData()
    val mResultPrincipalConverter: LiveData<String>
        get() = resultPrincipalConverter

    /**
     * The number of compounding months. It is used as the exponent of the monthly rate, so a
     * fractional value is also accepted.
     */
    private val monthYear: MutableLiveData<Double> = MutableLiveData()
    val mMonthYear: LiveData<Double>
        get() = monthYear

    fun setMonthYear(value: Double) {
        monthYear.value = value
    }

    fun converter(cost: String, interest: String, roundUp: Int, isOnceTime: Boolean) {
        val res = AppController.res
        viewModelScope.launch(exceptionHandler) {
            // These checks run inside the coroutine. Unlike the GST calculation, empty fields or a
            // missing month count post an error rather than being ignored.
            if (monthYear.value != null && interest.isNotEmpty() && cost.isNotEmpty()) {
                val price = cost.replace(",", "").toDouble()
                // Turns a percentage into a fraction: "12" becomes 0.12, and the bound below
                // allows at most 100 %.
                val yearlyRate = interest.replace(",", "").toDouble() / 100
                val month = monthYear.value!!
                if (yearlyRate <= 1) {
                    val otherSymbols = DecimalFormatSymbols(Locale.US)
                    otherSymbols.decimalSeparator = '.'
                    otherSymbols.groupingSeparator = ','
                    val formatter = DecimalFormat("#,###.##")
                    formatter.maximumFractionDigits = roundUp
                    formatter.decimalFormatSymbols = otherSymbols
                    formatter.isGroupingUsed = true
                    // Example: 1000 at 12 % for 12 months gives 1000 × 1.01^12 ≈ 1126.83, so the
                    // gain is 126.83 and the principal is 1000.
                    if (isOnceTime) {
                        // Single deposit compounded monthly
                        val result = (price * (1 + yearlyRate / 12).pow(month))
                        resultTotalConverter.value = (formatter.format(result))
                        resultInvestmentConverter.value = (formatter.format(result - price))
                        resultPrincipalConverter.value = (formatter.format(price))
                    } else {

                        // Initial deposit plus the same amount added every month, compounded monthly;
                        // at 0 % the monthly amounts just add up
                        val result = (price * (1 + yearlyRate / 12).pow(month)
                                + if (yearlyRate == 0.0) price * month
                                else (price * ((1 + yearlyRate / 12).pow(month) - 1)) / (yearlyRate / 12))

                        // Example: 100 at 12 % for 2 months gives 100 × 1.0201 + 100 × 0.0201 /
                        // 0.01 = 303.01. The amount deposited is 300 and the gain is 3.01. At 0 %,
                        // the total is 100 + 200 = 300 and the gain is 0.
                        resultTotalConverter.value = (formatter.format(result))
                        // Deposited: the first amount plus one amount for each month.
                        resultInvestmentConverter.value = (formatter.format(result - price * (month + 1)))
                        resultPrincipalConverter.value = (formatter.format(price * (month + 1)))
                    }
                } else {
                    // The same rate-too-high message as in the GST calculation is reused for a
                    // rate above 100 %.
                    showError.value = res.getString(R.string.error_gts)
                }
            } else {
                showError.value = res.getString(R.string.error_null_date)
            }
        }
    }
}
