/*
 * Wraps a click listener and drops clicks that arrive within 200 ms of the last accepted one. The
 * timestamp lives in the companion, so every instance on every view shares the same window.
 */
package com.example.calculator.helper

import android.view.View

class OnSingleClickListener(private val onClickListener: View.OnClickListener) :
    View.OnClickListener {

    companion object {

        private val DELAY_MILLIS = 200L
        private var previousClickTimeMillis: Long = 0L
    }

    constructor(listener: (View) -> Unit) : this(View.OnClickListener { listener(it) })

    override fun onClick(v: View) {
        System.currentTimeMillis().apply {
            if (this >= previousClickTimeMillis + DELAY_MILLIS) previousClickTimeMillis = this
            else return
        }
        onClickListener.onClick(v)
    }
}
