/*
 * Computes a GST-inclusive total and its tax portion from two text inputs and publishes both as
 * formatted strings, through mResultConverter and mCGSTConverter. A rate above 100 posts a message
 * to showError instead.
 */
package com.example.calculator.ui.money.gst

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

class GstConvertViewModel : BaseViewModel() {

    private val resultConverter: MutableLiveData<String> = MutableLiveData()
    val mResultConverter: LiveData<String>
        get() = resultConverter

    private val cgstConverter: MutableLiveData<String> = MutableLiveData()
    val mCGSTConverter: LiveData<String>
        get() = cgstConverter

    fun converter(cost: String, gstRate: String, roundUp: Int) {
        val res = AppController.res
        if (gstRate.isNotEmpty() && cost.isNotEmpty()) {
            viewModelScope.launch(exceptionHandler) {
                val price = cost.replace(",", "").toDouble()
                val gst = gstRate.replace(",", "").toDouble()
                // Only an upper bound is checked, so a negative rate passes.
                if (gst <= 100) {
                    val otherSymbols = DecimalFormatSymbols(Locale.US)
                    otherSymbols.decimalSeparator = '.'
                    otherSymbols.groupingSeparator = ','
                    val formatter = DecimalFormat("#,###.##")
                    // roundUp caps the decimals shown. The # digits drop trailing zeros, so 1180.0
                    // prints as "1,180".
                    formatter.maximumFractionDigits = roundUp
                    formatter.decimalFormatSymbols = otherSymbols
                    formatter.isGroupingUsed = true
                    // Price including the GST percentage
                    val result = (price * (100 + gst) / 100)
                    resultConverter.value = (formatter.format(result))
                    // Example: cost 1000 at rate 18 gives a total of 1180, and 180 here.
                    cgstConverter.value = (formatter.format(result - price))
                } else {
                    showError.value = res.getString(R.string.error_gts)
                }
            }
        }
    }
}
