/*
 * Mutable theme record whose fields all have defaults, allowing a no-argument constructor.
 */
package com.example.calculator.data.model

data class ThemeEntity(
    var id: Long = 0,
    var name: String? = null,
    var tagName: String? = null,
    var money: String? = null,
    var imageSource: Int? = 0,
    var point: Int? = 0,
    var unlockState: Boolean? = false
)
