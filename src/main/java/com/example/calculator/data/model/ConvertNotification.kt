/*
 * This is a plain class, not a data class, so equality is by reference, and the nullable isChecked
 * defaults to false.
 */
package com.example.calculator.data.model

class ConvertNotification(var name: String, var sourceImage : Int, var isChecked : Boolean? = false)
