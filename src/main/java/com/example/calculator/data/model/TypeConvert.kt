/*
 * Enumerates converter categories together with six theme constants in one type.
 */
package com.example.calculator.data.model

enum class TypeConvert {
    /**
     * Ordinals follow declaration order, so inserting a constant shifts every later ordinal.
     */
    Area, Data, Weight, Volume, Temperature, Length,
    Bmi, System, Age, Money, Speed, Sale, Date, Time, Currency, GST, Investment,
    Amount,
    THEME_ONE, THEME_TWO, THEME_THREE, THEME_FOUR, THEME_FIVE, THEME_SIX,
}
