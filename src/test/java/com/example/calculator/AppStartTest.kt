/*
 * Launches the app under Robolectric and checks that it opens on the calculator screen with its
 * action bar hidden. It then clicks each bottom-navigation tab in turn and checks that the
 * matching fragment is shown.
 */
package com.example.calculator

import android.view.View
import com.example.calculator.ui.calculator.CalculatorFragment
import com.example.calculator.ui.convert.ConvertFragment
import com.example.calculator.ui.money.MoneyFragment
import com.example.calculator.ui.setting.SettingFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule val app = AppRule()

    @Test
    fun startsOnCalculatorAndEachTabOpensItsScreen() {
        val activity = app.launch()
        assertTrue(activity.currentFragment() is CalculatorFragment)
        assertTrue(activity.supportActionBar?.isShowing == false)
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        // The calculator tab comes last, so the loop also covers going back to the screen the app
        // started on.
        val tabs = listOf(
            R.id.navigation_convert to ConvertFragment::class.java,
            R.id.navigation_money to MoneyFragment::class.java,
            R.id.navigation_setting to SettingFragment::class.java,
            R.id.navigation_calculator to CalculatorFragment::class.java
        )
        for ((id, screen) in tabs) {
            nav.findViewById<View>(id).performClick()
            // The click's navigation is posted to the main looper, so it must be drained before
            // the current fragment is read.
            app.idle()
            assertTrue(screen.isInstance(activity.currentFragment()))
        }
    }
}
