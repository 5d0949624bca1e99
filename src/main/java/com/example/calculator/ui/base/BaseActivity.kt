/*
 * Base for the app's activities. onCreate applies the stored theme, sets the layout, creates
 * Firebase analytics and the ad manager, runs the subclass's loadAdmobConfig, requests three
 * interstitials, and ends with initView. The ad callbacks do nothing here, and subclasses override
 * the ones they need. A PurchaseClient is built on first use, and resume and pause are forwarded
 * to IronSource.
 */
package com.example.calculator.ui.base

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.example.calculator.R
import com.example.calculator.extension.baseConfig
import com.example.calculator.extension.unsafeLazy
import com.example.calculator.helper.AdManagerCallback
import com.example.calculator.helper.AdMobManager
import com.example.calculator.helper.PurchaseClient
import com.google.firebase.analytics.FirebaseAnalytics

abstract class BaseActivity : AppCompatActivity(),
    AdManagerCallback,
    PurchaseClient.PurchaseClientListener {

    lateinit var admobManager: AdMobManager

    lateinit var firebaseAnalytics: FirebaseAnalytics

    abstract fun loadAdmobConfig()

    abstract fun loadFbConfig()

    abstract fun getLayoutResourceId(): Int

    abstract fun initView()

    /**
     * Built on first access; this activity is passed both as the context and as the
     * PurchaseClientListener it implements.
     */
    val purchaseClient: PurchaseClient by unsafeLazy {
        PurchaseClient(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be applied before setContentView, or the inflated views would not use its
        // attributes.
        setAppThemes()
        setContentView(getLayoutResourceId())

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        admobManager = AdMobManager(this, this)
        // This runs after admobManager is assigned, so subclasses can use it there; initView comes
        // last, once the layout and the ad manager exist.
        loadAdmobConfig()
        admobManager.adClickIconConverter()
        admobManager.adClickIconMoney()
        admobManager.adClickIconAc()
        initView()
    }

    private fun setAppThemes() {
        baseConfig.apply {
            // A checkTheme value outside 1 to 6 leaves the activity's declared theme in place.
            when (checkTheme) {
                1 -> setTheme(R.style.AppTheme_Theme1)
                2 -> setTheme(R.style.AppTheme_Theme2)
                3 -> setTheme(R.style.AppTheme_Theme3)
                4 -> setTheme(R.style.AppTheme_Theme4)
                5 -> setTheme(R.style.AppTheme_Theme5)
                6 -> setTheme(R.style.AppTheme_Theme6)
            }
        }
    }

    override fun adsClickConverterLoaded() {

    }

    override fun adsClickConverterFailed() {

    }

    override fun adsClickConverterClose() {

    }

    override fun adsClickMoneyLoaded() {

    }

    override fun adsClickMoneyFailed() {

    }

    override fun adsClickMoneyClose() {

    }

    override fun adsClickAcLoaded() {

    }

    override fun adsClickAcFailed() {

    }

    override fun adsClickAcClose() {

    }

    override fun adsEqualLoaded() {

    }

    override fun adsEqualFailed() {

    }

    override fun adsEqualClose() {

    }

    override fun adsConvertLoaded() {

    }

    override fun adsConvertFailed() {

    }

    override fun adsConvertClose() {

    }

    override fun adsExitClose() {
        Log.d("ạds", "adsExitClose: ")
    }

    override fun adsExitLoaded() {

    }

    override fun adsExitFailed() {

    }

    override fun adsGoHomeLoaded() {

    }

    override fun adsGoHomeFailed() {

    }

    override fun adsGoHomeClose() {

    }

    override fun onResume() {
        super.onResume()
        // IronSource needs these lifecycle calls on every activity that shows its ads.
        com.ironsource.mediationsdk.IronSource.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        com.ironsource.mediationsdk.IronSource.onPause(this)
    }

}
