/*
 * Checks the theme list under both billing behaviours. The refusing default leaves only theme one
 * open and selectable. PaidBilling grants a bought theme, which can then be selected and is
 * applied as the activity theme on the next launch. Opening the list shows a loading dialog until
 * billing answers, and the helpers check that it appears and then goes away.
 */
package com.example.calculator.setting

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.calculator.AppRule
import com.example.calculator.R
import com.example.calculator.currentFragment
import com.example.calculator.extension.baseConfig
import com.example.calculator.ui.MainActivity
import com.example.calculator.ui.setting.SettingFragment
import com.example.calculator.ui.setting.themes.ThemesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp") // all six themes on screen
class ThemesTest {
    @get:Rule val app = AppRule()

    @After fun unpaid() = PaidBilling.reset()

    private lateinit var activity: MainActivity

    private fun openThemes() {
        // Skips the tab click when settings are already shown, as after the success dialog.
        if (activity.currentFragment() !is SettingFragment) {
            activity.findViewById<View>(R.id.navigation_setting).performClick()
            app.idle()
        }
        activity.findViewById<View>(R.id.ln_themes).performClick()
        // the loading dialog is up until billing has answered
        while (activity.currentFragment() !is ThemesFragment) shadowOf(Looper.getMainLooper()).runOneTask()
        // Running one task at a time stops as soon as the list opens, before the posted billing
        // answers run, so the loading dialog is still up; idle() then runs those answers and it
        // closes.
        assertTrue(loadingShown())
        app.idle()
        assertFalse(loadingShown())
    }

    /**
     * Theme numbers start at 1, adapter positions at 0; the row must be laid out, which the taller
     * screen config ensures.
     */
    private fun row(theme: Int): View =
        activity.findViewById<RecyclerView>(R.id.rv_themes).findViewHolderForAdapterPosition(theme - 1)!!.itemView

    private fun locked(theme: Int) = row(theme).findViewById<View>(R.id.img_unlock).visibility == View.VISIBLE
    private fun selected(theme: Int) = row(theme).findViewById<View>(R.id.img_selected).visibility == View.VISIBLE

    private fun tap(theme: Int) {
        app.waitForSingleClick()
        row(theme).performClick()
        app.idle()
    }

    /**
     * The loading dialog is told apart from the success dialog by lacking its confirm button.
     */
    private fun loadingShown() = ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.btn_confirm) == null }

    @Test
    fun unpaidUserHasThemeOneAndPaidThemesStayLocked() {
        activity = app.launch()
        openThemes()
        assertFalse(locked(1))
        assertTrue((2..6).all { locked(it) })

        // With the refusing client, tapping a locked theme starts a purchase that fails, so theme
        // one stays chosen and theme two stays locked.
        tap(2)
        val config = activity.baseConfig
        assertFalse(config.isThemeTwo)
        assertEquals(1, config.checkTheme)
        assertTrue(locked(2))
        assertTrue(ShadowLog.getLogsForTag("billing_dev").isNotEmpty()) // the purchase was started and refused
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

        tap(1)
        assertEquals(1, config.checkTheme)
        assertTrue(selected(1))
    }

    @Test
    fun boughtThemeIsGrantedAndAppliesOnTheNextStart() {
        PaidBilling.install()
        activity = app.launch()
        openThemes()
        // With PaidBilling, tapping theme 3 buys it, and only its flag is set.
        tap(3)
        val config = activity.baseConfig
        assertTrue(config.isThemeThree)
        assertFalse(config.isThemeTwo || config.isThemeFour || config.isNoAds)
        assertFalse(loadingShown())
        val success = ShadowDialog.getLatestDialog()
        assertTrue(success.isShowing)
        success.findViewById<View>(R.id.btn_confirm).performClick()
        app.idle()
        assertFalse(success.isShowing)
        assertTrue(activity.currentFragment() is SettingFragment)

        // Reopening shows theme 3 unlocked and theme 2 still locked.
        openThemes()
        assertFalse(locked(3))
        assertTrue(locked(2))
        tap(3)
        assertEquals(3, config.checkTheme)
        assertTrue(selected(3) && !selected(1))

        activity = app.launch()
        // A fresh launch applies the chosen theme's style to the activity.
        assertEquals(R.style.AppTheme_Theme3, shadowOf(activity).callGetThemeResId())
    }
}
