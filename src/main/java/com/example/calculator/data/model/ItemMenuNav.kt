/*
 * Every property is nullable, mutable and defaulted, so a no-argument constructor exists.
 */
package com.example.calculator.data.model

data class ItemMenuNav(
    var name: String? = null,
    var imageSource: Int? = 0,
    var selectedState: Boolean? = false
)
