package com.example.calculator.ui.money.amount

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

class AmountConvertViewModel : BaseViewModel() {

    private val resultEMIConverter = MutableLiveData<String>()
    private val resultTotalConverter = MutableLiveData<String>()
    private val resultInvestmentConverter = MutableLiveData<String>()
    val mResultEMIConverter: LiveData<String> get() = resultEMIConverter
    val mResultTotalConverter: LiveData<String> get() = resultTotalConverter
    val mResultInvestConverter: LiveData<String> get() = resultInvestmentConverter

    /**
     * Number of months, used as the exponent of the installment formula.
     */
    private val monthYear = MutableLiveData<Double>()
    val mMonthYear: LiveData<Double> get() = monthYear

    fun setMonthYear(value: Double) {
        monthYear.value = value
    }

    fun converter(
        cost: String,
        interest: String,
        roundUp: Int
    ) {
        val res = AppController.res
        var outputEMI = 0.0
        val df = DecimalFormat("#,###.##")
        viewModelScope.launch(exceptionHandler) {
            if (monthYear.value != null && interest.isNotEmpty() && cost.isNotEmpty()) {
                val costEstimate = cost.replace(",", "").toDouble()
                // Turns the annual percent into a monthly fraction: 12 becomes 0.01.
                val monthlyRate = interest.replace(",", "").toDouble() / 100 / 12
                val monthYearLoc = monthYear.value!!
                // The negated test also sends NaN to the error branch. 1.0 / 12 is the monthly rate
                // of 100 % a year.
                if (!(monthlyRate <= 1.0 / 12)) {
                    showError.value = res.getString(R.string.error_gts)
                } else {
                    // US symbols keep '.' and ',' whatever the device locale, so the output uses
                    // the same comma that the input parsing strips.
                    val format = DecimalFormatSymbols(Locale.US)
                    format.decimalSeparator = '.'
                    format.groupingSeparator = ','
                    // maximumFractionDigits, set from roundUp, overrides the two digits of the
                    // pattern; with 0, 8884.88 prints as 8,885.
                    df.maximumFractionDigits = roundUp
                    df.decimalFormatSymbols = format
                    df.isGroupingUsed = true
                    // Monthly installment from principal, monthly rate and number of months; at 0 %
                    // the principal is split evenly over the months
                    outputEMI = if (monthlyRate == 0.0) costEstimate / monthYearLoc
                    else costEstimate * monthlyRate * (1 + monthlyRate).pow(
                        monthYearLoc
                    ) / ((1 + monthlyRate).pow(monthYearLoc) - 1)
                    // Example: cost 100000, interest 12 and 12 months give 100000 × 0.01 × 1.01^12
                    // / (1.01^12 − 1) ≈ 8884.88, a total of ≈ 106618.55 and interest of ≈ 6618.55.
                    resultEMIConverter.value = df.format(outputEMI)
                    resultTotalConverter.value =
                        df.format(monthYearLoc * outputEMI)
                    // Interest is total repayment minus principal.
                    resultInvestmentConverter.value =
                        df.format(monthYearLoc * outputEMI - costEstimate)
                }
            } else {
                showError.value = res.getString(R.string.error_null_field)
            }

        }

    }
}
