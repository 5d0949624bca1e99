/*
 * Applies a percentage discount to a cost and publishes the price, formatted with US separators,
 * to mResultConverter. A discount above 100 publishes an error string to showError instead.
 * Unparsable input throws inside the coroutine and so reaches exceptionHandler.
 */
package com.example.calculator.ui.convert.sale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.calculator.AppController
import com.example.calculator.R
import com.example.calculator.ui.base.BaseViewModel

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlinx.coroutines.launch

class SaleConvertViewModel : BaseViewModel() {

    private val resultConverter = MutableLiveData<String>()
    val mResultConverter: LiveData<String> get() = resultConverter

    fun converter(cost: String, discount: String, roundUp: Int) {
        val resources = AppController.res
        viewModelScope.launch(exceptionHandler) {
            // Commas are removed as grouping separators, so "1,250.5" parses as 1250.5.
            val ogNumber = cost.replace(",", "").toDouble()
            val saleNumber = discount.replace(",", "").toDouble()
            if (saleNumber <= 100) {
                // Fixed US symbols keep '.' and ',' in the output on any device locale, which
                // matches the comma stripping on input.
                val symbols = DecimalFormatSymbols(Locale.US)
                symbols.decimalSeparator = '.'
                symbols.groupingSeparator = ','

                val formatter = DecimalFormat("#,###.##")
                // roundUp replaces the pattern's two-digit limit. With 3, 12.3456 prints as
                // 12.346.
                formatter.maximumFractionDigits = roundUp
                formatter.decimalFormatSymbols = symbols
                formatter.isGroupingUsed = true

                // For example, cost 200 and discount 15 give 200 * 85 / 100 = 170, which prints as
                // "170".
                val result = ogNumber * (100 - saleNumber) / 100
                resultConverter.value = formatter.format(result)
            } else {
                showError.value = resources.getString(R.string.error_sale)
            }
        }
    }
}
