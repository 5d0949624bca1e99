/*
 * The three constants are declared in the order Regular, Medium, Bold, so their ordinals are 0, 1
 * and 2.
 */
package com.example.calculator.data.model

enum class FontType {
    Regular,
    Medium,
    Bold
}
