/*
 * Builds navigation directions for the four actions leading out of the money screen; each returns
 * an ActionOnlyNavDirections that carries only its action id and no arguments.
 */
package com.example.calculator.ui.money

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.example.calculator.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class MoneyFragmentDirections private constructor() {
    companion object {
        fun actionNavigationMoneyToAmountConvertFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_money_to_amountConvertFragment)

        fun actionNavigationMoneyToCurrencyConvertFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_money_to_currencyConvertFragment)

        fun actionNavigationMoneyToGstConvertFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_money_to_gstConvertFragment)

        fun actionNavigationMoneyToInvestmentConvertFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_money_to_investmentConvertFragment)
    }
}
