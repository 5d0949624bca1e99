package com.example.calculator.extension

import android.view.View
import com.example.calculator.helper.OnSingleClickListener

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

/**
 * Clicks within 200 ms of the last accepted one, on any view, are dropped.
 */
fun View.setOnSingleClickListener(listener: (View) -> Unit) {
    setOnClickListener(OnSingleClickListener(listener))
}
