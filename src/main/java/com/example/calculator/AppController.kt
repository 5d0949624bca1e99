/*
 * Runs once per process at startup to set up app-wide services. It stores the Application's
 * Resources in a static field, starts Koin with appModules, and initializes Firebase Analytics,
 * ObjectBox, Joda time and Mobile Ads. It then registers ad test devices and creates the
 * AppOpenManager. Because res is lateinit and only assigned in onCreate, reading it before then
 * throws.
 */
package com.example.calculator

import android.app.Application
import android.content.res.Resources
import com.example.calculator.di.appModules
import com.example.calculator.helper.AppOpenManager
import com.example.calculator.helper.ObjectBox
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.analytics.FirebaseAnalytics
import net.danlew.android.joda.JodaTimeAndroid
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class AppController : Application() {

    private lateinit var appOpenManager: AppOpenManager

    companion object {
        @JvmStatic
        var interstitialAdShowing = false
        lateinit var res: Resources

    }
    override fun onCreate() {
        super.onCreate()
        res = resources
        startKoin {
            // Koin 2.2 measures its start at the default level, which fails on this Kotlin stdlib
            androidLogger(Level.ERROR)
            androidContext(this@AppController)
            modules(appModules)
        }

        FirebaseAnalytics.getInstance(this)
        ObjectBox.init(this)
        JodaTimeAndroid.init(this)


        // The completion callback is empty, so the initialization status is ignored.
        MobileAds
            .initialize(
                this@AppController
            ) { }
        addTestDevice()

        appOpenManager = AppOpenManager(this)

    }

    private fun addTestDevice() {
        val testDeviceIds =
            listOf(
                "9F7CEB6D73F86C5B732ACF4A6085A482"
            )
        // This applies to ad requests made after the call, and devices with a listed ID receive
        // test ads.
        val configuration =
            RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)
    }
}
