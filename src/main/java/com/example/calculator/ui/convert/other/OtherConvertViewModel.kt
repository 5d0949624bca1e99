/*
 * Converts a value within the chosen TypeConvert through ConvertUserCase.convertData, launched in
 * viewModelScope, and publishes the resulting string to mResultConverter. Failures go to the base
 * class's exceptionHandler.
 */
package com.example.calculator.ui.convert.other

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.calculator.data.model.TypeConvert
import com.example.calculator.helper.ConvertUserCase
import com.example.calculator.ui.base.BaseViewModel

import kotlinx.coroutines.launch

class OtherConvertViewModel : BaseViewModel() {

    private val _resultConverter = MutableLiveData<String>()
    val mResultConverter: LiveData<String> get() = _resultConverter

    fun converter(convertType: TypeConvert, value: String, inputPos: Int, outputPos: Int, roundUp: Int) {
        viewModelScope.launch(exceptionHandler) {
            // Setting value rather than posting it needs the main thread, which holds because
            // viewModelScope runs on the main dispatcher.
            _resultConverter.value = ConvertUserCase.convertData(convertType, value, inputPos, outputPos, roundUp)
        }
    }
}
