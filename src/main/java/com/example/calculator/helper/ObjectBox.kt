/*
 * Holds the app-wide ObjectBox store named "DB"; init must run before boxStore is read, or the
 * lateinit access throws.
 */
package com.example.calculator.helper

import android.content.Context
import com.example.calculator.data.model.MyObjectBox
import io.objectbox.BoxStore

object ObjectBox {

    lateinit var boxStore: BoxStore
        private set

    fun init(context: Context) {
        boxStore = MyObjectBox.builder().androidContext(context.applicationContext).name("DB").build()
    }
}
