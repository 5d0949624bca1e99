package com.example.calculator.ui.convert.bmi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.calculator.helper.ConvertUserCase
import com.example.calculator.helper.calculatorCal
import com.example.calculator.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class BmiConvertViewModel : BaseViewModel() {

    private val resultConverterAge: MutableLiveData<Double>

    init {
        resultConverterAge = MutableLiveData()
    }

    val mResultConverterAge: LiveData<Double>
        get() = resultConverterAge

    /**
     * Both inputs go through calculatorCal first. A null result makes !! throw, which
     * exceptionHandler receives, and the result is then left unchanged.
     */
    fun converterBmi(weight: String, height: String, heightPos: Int, weightPos: Int, isGroup: Boolean, roundUp: Int) {
        viewModelScope.launch(exceptionHandler) {
            val heightMet = calculatorCal(height, false, isGroup, roundUp)
            val weightMet = calculatorCal(weight, false, isGroup, roundUp)
            resultConverterAge.value = ConvertUserCase.convertBmi(heightMet!!, weightMet!!, heightPos, weightPos)
        }
    }
}
