package com.example.calculator.extension

import android.content.Context

/**
 * For values touched from the main thread only; the initializer is not synchronised.
 */
fun <T> unsafeLazy(initializer: () -> T) = lazy(LazyThreadSafetyMode.NONE, initializer)

fun getBaseConfig(context: Context) = context.baseConfig
