/*
 * Builds the main screen: it starts the billing client, links the bottom navigation bar to the
 * navigation host, and shows a banner ad unless the stored config says ads are off. The four
 * bottom tabs are set as top-level destinations. The billing connection opened in initView is
 * ended when a purchase succeeds, when loading fails, or when the activity is destroyed.
 */
package com.example.calculator.ui

import android.widget.RelativeLayout
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.android.billingclient.api.ProductDetails
import com.example.calculator.AppController
import com.example.calculator.R
import com.example.calculator.extension.getBaseConfig
import com.example.calculator.helper.loadAdBanner
import com.example.calculator.ui.base.BaseActivity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import timber.log.Timber

class MainActivity : BaseActivity() {
    private val proVersion = "noads"
    private val pro2Version = "theme2"
    private val pro3Version = "theme3"
    private val pro4Version = "theme4"
    private val pro5Version = "theme5"
    private val pro6Version = "theme6"
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_main
    }
    override fun initView() {
        purchaseClient.setupBillingClient()
        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        // Listing the four tabs as top-level destinations means none of them shows an Up arrow. A
        // null openable layout means there is no drawer. The fallback listener returns false, so
        // navigating up from a top-level destination does nothing more.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.navigation_calculator, R.id.navigation_convert, R.id.navigation_money, R.id.navigation_setting
            )
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        // The action bar is bound to the nav controller first and then hidden, so the bottom bar
        // is the only visible navigation.
        supportActionBar?.hide()
        navView.setupWithNavController(navController)
        // Resets the shared AppController flag so that code reading it later starts with no
        // interstitial marked as showing.
        AppController.interstitialAdShowing = false
        val baseConfig = getBaseConfig()
        // The banner is loaded only when isNoAds is false; otherwise the rl_adView container is
        // left empty.
        if (!baseConfig.isNoAds) {
            loadAdBanner(this, findViewById<RelativeLayout>(R.id.rl_adView), firebaseAnalytics)
        }
    }

    override fun loadingPurchase(listSku: List<ProductDetails>) {
        Timber.d("loadingPurchase Success")
    }

    /**
     * The check argument is not read; any successful purchase ends the billing connection.
     */
    override fun purchaseSuccess(check: String) {
        purchaseClient.endConnection()
    }

    override fun loadingFailed() {
        purchaseClient.endConnection()
    }

    override fun onDestroy() {
        super.onDestroy()
        purchaseClient.endConnection()
    }

    override fun isNoAdmob(check: String, state: Boolean) {
    }

    override fun loadAdmobConfig() {
    }

    override fun loadFbConfig() {
    }

    override fun loadSuccess() {
    }
}
