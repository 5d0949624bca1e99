/*
 * Holds one fixed placeholder string in a LiveData, exposed read-only through text so observers
 * cannot change it.
 */
package com.example.calculator.ui.money

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MoneyViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }
    val text: LiveData<String> = _text
}
