/*
 * Mutable settings item; the three nullable type fields start null until assigned.
 */
package com.example.calculator.data.model

data class SettingEntity(
    var title: String? = null,
    var isSelected: Boolean = false,
    var typeRoundUp: RoundUpType? = null,
    var typeFont: FontType? = null,
    var typeSize: SizeType? = null,
)
