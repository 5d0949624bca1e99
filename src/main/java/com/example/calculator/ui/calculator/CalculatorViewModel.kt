/*
 * Relays calculator state between screens: layout choice and key presses come in through setters
 * and go out as read-only LiveData. calculation runs calculatorCal in a coroutine and publishes
 * the text result.
 */
package com.example.calculator.ui.calculator

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.example.calculator.data.model.KeyboardPressEntity
import com.example.calculator.helper.SingleLiveEvent
import com.example.calculator.helper.calculatorCal
import com.example.calculator.ui.base.BaseViewModel

import kotlinx.coroutines.launch

class CalculatorViewModel : BaseViewModel() {
    private val isAdvancedLayout = SingleLiveEvent<Boolean>()
    private val keyboardPress = SingleLiveEvent<KeyboardPressEntity>()
    private val resultCalculator = SingleLiveEvent<String>()

    /**
     * Only LiveData views are handed out, so observers cannot push values back.
     */
    fun getMIsAdvancedLayout(): LiveData<Boolean> = isAdvancedLayout
    fun getMKeyboardPress(): LiveData<KeyboardPressEntity> = keyboardPress
    fun getMResultCalculator(): LiveData<String> = resultCalculator

    fun setKeyboardEntity(item: KeyboardPressEntity) {
        // postValue hands the value to the main thread, so this may be called from any thread.
        keyboardPress.postValue(item)
    }

    fun calculation(number: String,isDegree: Boolean,isGroup: Boolean,roundUp: Int){
        viewModelScope.launch(exceptionHandler) {
            // Setting value directly works because viewModelScope runs on the main thread; a null
            // result makes !! throw here, so nothing is published.
            resultCalculator.value = calculatorCal(number, isDegree, isGroup, roundUp)!!
        }

    }

    fun setIsAdvancedLayout(isAdvanced: Boolean) {
        isAdvancedLayout.postValue(isAdvanced)
    }
}
