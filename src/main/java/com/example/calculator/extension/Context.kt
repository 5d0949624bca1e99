package com.example.calculator.extension

import android.content.Context
import android.content.SharedPreferences
import android.util.TypedValue
import android.widget.Toast
import com.example.calculator.helper.BaseConfig
import com.example.calculator.helper.PREFS_KEY

/**
 * A new BaseConfig on every access; it holds no values of its own, so this costs only the object.
 */
val Context.baseConfig: BaseConfig
    get() = BaseConfig.newInstance(this)

// Renamed on the JVM only, since the baseConfig getter above compiles to the same signature.
@JvmName("getBaseConfigOf")
fun Context.getBaseConfig() = baseConfig

fun Context.getSharedPrefs(): SharedPreferences = getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE)

fun Context.toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

/**
 * Resolves a colour attribute against this context's theme, so the result follows the theme in use.
 */
fun Context.getColorFromAttr(attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

fun Context.getColorFromAttribute(attr: Int) = getColorFromAttr(attr)
