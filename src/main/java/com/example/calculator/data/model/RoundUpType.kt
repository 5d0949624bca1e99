/*
 * Eight rounding choices, declared from two digits up to nine digits.
 */
package com.example.calculator.data.model

enum class RoundUpType {
    TwoDigit, ThreeDigit, FourDigit, FiveDigit, SixDigit, SevenDigit, EightDigit, NineDigit
}
