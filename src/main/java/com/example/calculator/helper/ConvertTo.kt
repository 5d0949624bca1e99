package com.example.calculator.helper

import java.math.BigInteger
import java.util.Locale

/**
 * Number-system conversion for the system converter: a whole number written in radix input (2, 8,
 * 10 or 16, grouping commas allowed) is rewritten in radix output, letters upper-case. An empty
 * value gives an empty result.
 */
class ConvertTo {
    fun main(value: String, input: Int, output: Int): String {
        val digits = value.replace(",", "")
        if (digits.isEmpty()) return ""
        return BigInteger(digits, input).toString(output).uppercase(Locale.US)
    }
}
