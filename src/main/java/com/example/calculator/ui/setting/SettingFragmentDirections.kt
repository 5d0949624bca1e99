/*
 * Builds the navigation actions leading out of the settings screen. Each call wraps one action id
 * in an argument-free NavDirections.
 */
package com.example.calculator.ui.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.calculator.R

/**
 * The private constructor means it is used only through its companion factory functions.
 */
class SettingFragmentDirections private constructor() {
    companion object {
        fun actionNavigationSettingToThemesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_setting_to_themesFragment)

        fun actionNavigationSettingToFragmentBlockAds(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_setting_to_fragmentBlockAds)
    }
}
