/*
 * Converts a number string between bases picked by list position and publishes the text
 * ConvertTo().main returns to mResultConverter. Any exception goes to exceptionHandler.
 */
package com.example.calculator.ui.convert.system

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.calculator.helper.ConvertTo
import com.example.calculator.ui.base.BaseViewModel

import kotlinx.coroutines.launch

class SystemConvertViewModel : BaseViewModel() {

    private val _resultConverter = MutableLiveData<String>()
    val mResultConverter: LiveData<String> get() = _resultConverter

    fun converter(value: String, inputPos: Int, outputPos: Int, roundUp: Int) {
        // Map selected positions to number bases
        val input = when (inputPos) {
            0 -> 10
            1 -> 2
            2 -> 8
            3 -> 16
            else -> 10
        }
        // Output uses the same table as input. A position outside 0–3, such as -1, falls back to
        // base 10.
        val output = when (outputPos) {
            0 -> 10
            1 -> 2
            2 -> 8
            3 -> 16
            else -> 10
        }
        // For example, value "255" with inputPos 0 and outputPos 3 calls main("255", 10, 16).
        viewModelScope.launch(exceptionHandler) {
            _resultConverter.value = ConvertTo().main(value, input, output)
        }
    }
}
