/*
 * Mutable record for one currency entry; every field has a default.
 */
package com.example.calculator.data.model

data class MoneyEntity(
    var id: Long = 0,
    var currency: String? = null,
    var rate: String? = null,
    var selectedState: Boolean? = false,
    var value: String = "",
)
