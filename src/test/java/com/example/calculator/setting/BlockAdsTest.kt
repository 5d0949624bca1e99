package com.example.calculator.setting

import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import com.example.calculator.AppRule
import com.example.calculator.R
import com.example.calculator.currentFragment
import com.example.calculator.extension.baseConfig
import com.example.calculator.ui.MainActivity
import com.example.calculator.ui.blockads.FragmentBlockAds
import com.example.calculator.ui.setting.SettingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BlockAdsTest {
    @get:Rule val app = AppRule()

    /**
     * The billing factory is static, so it is cleared after each test to keep a paid client from
     * leaking into the next.
     */
    @After fun unpaid() = PaidBilling.reset()

    private lateinit var activity: MainActivity

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        app.idle()
    }

    private fun openBlockAds() {
        click(R.id.navigation_setting)
        click(R.id.ln_block_ads)
        assertTrue(activity.currentFragment() is FragmentBlockAds)
    }

    /**
     * Child count of the banner container: 1 while ads show, 0 once they are removed.
     */
    private fun banners() = activity.findViewById<ViewGroup>(R.id.rl_adView).childCount
    private fun unlockText() = activity.findViewById<TextView>(R.id.tvUnlock).text.toString()

    @Test
    fun unpaidUserIsOfferedNoAdsAndTheRefusedPurchaseGrantsNothing() {
        activity = app.launch()
        assertEquals(1, banners())
        openBlockAds()
        assertTrue(activity.findViewById<View>(R.id.btnUnlock).isEnabled)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnNoUnlock).visibility)
        assertNotEquals("You are now in pro version", unlockText())

        click(R.id.btnUnlock)
        assertTrue(ShadowLog.getLogsForTag("billing_dev").isNotEmpty()) // started and refused
        // The refused purchase leaves the no-ads flag off, the button usable and no dialog open.
        assertFalse(activity.baseConfig.isNoAds)
        assertTrue(activity.findViewById<View>(R.id.btnUnlock).isEnabled)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

        click(R.id.btnNoUnlock)
        assertTrue(activity.currentFragment() is SettingFragment)
    }

    @Test
    fun boughtNoAdsShowsTheProTextAndNoAdsFromTheNextStart() {
        // Installed before launch so whichever billing client the app builds comes from
        // PaidBilling.
        PaidBilling.install()
        activity = app.launch()
        openBlockAds()
        click(R.id.btnUnlock)
        assertTrue(activity.baseConfig.isNoAds)
        // Buying no-ads unlocks no theme.
        assertFalse(activity.baseConfig.isThemeTwo)
        val success = ShadowDialog.getLatestDialog()
        assertTrue(success.isShowing)
        success.findViewById<View>(R.id.btn_confirm).performClick()
        app.idle()
        assertTrue(activity.currentFragment() is SettingFragment)

        // A second launch in the same test keeps the saved flag and the owned purchase, so the
        // banner is gone and the button disabled.
        activity = app.launch()
        assertEquals(0, banners())
        openBlockAds()
        assertEquals("You are now in pro version", unlockText())
        assertFalse(activity.findViewById<View>(R.id.btnUnlock).isEnabled)
    }
}
