/*
 * Reads the height and weight text through calculatorCal and publishes the BMI that
 * ConvertUserCase.convertBmi returns for the chosen unit positions.
 */
package com.example.calculator.ui.convert.bmi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.calculator.helper.ConvertUserCase
import com.example.calculator.helper.calculatorCal
import com.example.calculator.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class BmiConvertViewModel : BaseViewModel() {

    private val resultConverterBmi: MutableLiveData<Double>

    init {
        resultConverterBmi = MutableLiveData()
    }

    val mResultConverterBmi: LiveData<Double>
        get() = resultConverterBmi

    fun converterBmi(weight: String, height: String, heightPos: Int, weightPos: Int, isGroup: Boolean, roundUp: Int) {
        viewModelScope.launch(exceptionHandler) {
            val heightMet = calculatorCal(height, false, isGroup, roundUp)
            val weightMet = calculatorCal(weight, false, isGroup, roundUp)
            // viewModelScope runs on the main dispatcher, so value can be set directly; convertBmi
            // takes height first, the reverse of this method's parameters, and a null from
            // calculatorCal throws here inside the launched coroutine.
            resultConverterBmi.value = ConvertUserCase.convertBmi(heightMet!!, weightMet!!, heightPos, weightPos)
        }
    }
}
