/*
 * Enumerates the kinds of calculator key, so key handling can branch on the kind of key pressed.
 */
package com.example.calculator.helper

enum class KeyboardType {
    CLEAR,
    PARENTHESES,
    EQUAL,
    NUMBER,
    CALCULATION,
    PERCENT,
    PHAY,
    SPECIAL,
    RAD_DEG,
    REMOVE,
    FACTORIAL,
    MEMORY_CLEAN,
    MEMORY_RESULT,
    MEMORY_PLUS,
    MEMORY_SUB,
}
