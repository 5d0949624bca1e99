/*
 * An immutable pair of a KeyboardType and a string, where @Parcelize generates the Parcelable code
 * so it can pass through a Bundle or Intent.
 */
package com.example.calculator.data.model

import android.os.Parcelable
import com.example.calculator.helper.KeyboardType
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyboardPressEntity(
    val typeCal: KeyboardType, val valueCal: String
) : Parcelable
