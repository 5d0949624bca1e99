/*
 * Supplies the navigation action that moves from the calculator screen to the history fragment,
 * carrying no arguments.
 */
package com.example.calculator.ui.calculator

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.example.calculator.R

class CalculatorFragmentDirections private constructor() {
    companion object {
        fun actionNavigationCalculatorToHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_calculator_to_historyFragment)
    }
}
