/*
 * All four properties are nullable and mutable, and value defaults to an empty string.
 */
package com.example.calculator.data.model

data class ConverterEntity(
    var fullName: String? = null,
    var title: String? = null,
    var selectedState: Boolean? = false,
    var value: String? = ""
)
