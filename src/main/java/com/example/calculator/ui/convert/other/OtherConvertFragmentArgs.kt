/*
 * Carries the one required "converttype" argument for the other-convert screen and moves it into
 * and out of a Bundle under that key. toBundle stores it as Parcelable or Serializable, depending
 * on which interface TypeConvert implements. fromBundle reads it back and rejects a missing or
 * null value with IllegalArgumentException, so every caller must supply it.
 */
package com.example.calculator.ui.convert.other

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.example.calculator.data.model.TypeConvert

import java.io.Serializable

data class OtherConvertFragmentArgs(
    val converttype: TypeConvert
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TypeConvert::class.java)) {
            result.putParcelable("converttype", this.converttype as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TypeConvert::class.java)) {
            result.putSerializable("converttype", this.converttype as Serializable)
        } else {
            // This is thrown only when toBundle is called, so an instance can be built that still
            // cannot be bundled.
            throw UnsupportedOperationException(TypeConvert::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtherConvertFragmentArgs {
            // The class loader is set first so that unparceling can find TypeConvert's class.
            bundle.classLoader = OtherConvertFragmentArgs::class.java.classLoader
            val __converttype : TypeConvert?
            if (bundle.containsKey("converttype")) {
                if (Parcelable::class.java.isAssignableFrom(TypeConvert::class.java)
                    || Serializable::class.java.isAssignableFrom(TypeConvert::class.java)) {
                    // Bundle.get returns an untyped value. The cast to a nullable type lets a
                    // stored null reach the null check below, while a value of another type fails
                    // with ClassCastException.
                    __converttype = bundle.get("converttype") as TypeConvert?
                } else {
                    throw UnsupportedOperationException(TypeConvert::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__converttype == null) {
                    throw IllegalArgumentException("Argument \"converttype\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a missing key is always an error.
                throw IllegalArgumentException("Required argument \"converttype\" is missing and does not have an android:defaultValue")
            }
            return OtherConvertFragmentArgs(__converttype)
        }
    }
}
