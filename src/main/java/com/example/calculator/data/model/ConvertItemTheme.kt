/*
 * Pairs a name and an image resource id with a reassignable conversion type and an integer id.
 */
package com.example.calculator.data.model

data class ConvertItemTheme(
    val name: String,
    val sourceImage: Int,
    var type: TypeConvert,
    var id: Int
)
