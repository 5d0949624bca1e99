/*
 * Four size options declared Small to Huge, so ordinal follows that order.
 */
package com.example.calculator.data.model

enum class SizeType {
    Small, Normal, Large, Huge
}
