/*
 * isNum reports whether trimmed text parses as an Int; append returns a copy of the array with an
 * element inserted at a position.
 */
package com.example.calculator.helper

fun String.isNum(): Boolean {
    return try {
        this.trim().toInt()
        true
    } catch (e: Exception) {
        false
    }
}

fun Array<String>.append(element: String, position: Int): Array<String> {
    val content = this.toMutableList()
    content.add(position, element)
    return content.toTypedArray()
}
