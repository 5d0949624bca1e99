/*
 * Holds a name, an image resource id and a conversion type that can be reassigned.
 */
package com.example.calculator.data.model

data class ConvertItem(
    val name: String,
    val sourceImage: Int,
    var type: TypeConvert,
)
