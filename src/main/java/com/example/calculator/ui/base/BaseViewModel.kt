/*
 * Base view model with one-shot loading and error events. exceptionHandler, added to a coroutine's
 * context, turns an uncaught failure into both events.
 */
package com.example.calculator.ui.base

import androidx.lifecycle.ViewModel
import com.example.calculator.helper.SingleLiveEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel : ViewModel() {
    val showLoading = SingleLiveEvent<Boolean>()
    val showError = SingleLiveEvent<String>()
    val exceptionHandler: CoroutineContext = CoroutineExceptionHandler { _, t ->
        t.printStackTrace()
        showLoading.value = false
        // A throwable with no message is reported as the text "null".
        showError.value = t.message.toString()
    }
}
