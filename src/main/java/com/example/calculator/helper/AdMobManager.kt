/*
 * Loads AdMob interstitials into four slots held in the companion object and ties each stored ad's
 * full-screen events to the matching AdManagerCallback method, logging Firebase Analytics events
 * along the way. Each method starts an asynchronous load and, in the same call, attaches callbacks
 * to whatever ad the slot already holds. A newly loaded ad is therefore wired only when the method
 * runs again. Showing the ad is left to callers. The show event empties the slot and, for the
 * three icon slots, sets AppController.interstitialAdShowing, which AppOpenManager reads to hold
 * back app-open ads.
 */
package com.example.calculator.helper

import android.content.Context
import com.example.calculator.AppController
import com.example.calculator.extension.getBaseConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * callbackAds is a var so the receiver can be swapped; the callback objects below read the
 * property when an event fires, not when they are created.
 */
class AdMobManager(val context: Context, var callbackAds: AdManagerCallback) {
    private var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    companion object {
        // These slots live in the companion, so every AdMobManager instance reads and overwrites
        // the same ads, and a loaded ad outlives the manager that requested it.
        var adGoHome: InterstitialAd? = null
        var adClickIconConverter: InterstitialAd? = null
        var adClickIconMoney: InterstitialAd? = null
        var adClickIconAc: InterstitialAd? = null
    }

    /**
     * Fills adGoHome using the unit id from the base config. The load event is logged first, so it
     * is recorded even when keyGoHome is null and no request is made.
     */
    fun createAdmobSplash(
    ) {
        val adRequest = AdRequest.Builder().build()
        firebaseAnalytics.logEvent("ads_go_home_load", null)
        getBaseConfig(context).keyGoHome?.let {
            InterstitialAd.load(
                context,
                it,
                adRequest,
                object : InterstitialAdLoadCallback() {

                    // A failed load discards any ad stored earlier rather than keeping it, and
                    // unlike the icon loaders it logs no event.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adGoHome = null

                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        adGoHome = interstitialAd

                    }
                })

        }
        // This runs as soon as load() returns, before the load callback fires, so it wires the ad
        // left by an earlier call. On a first call the slot is normally still null and nothing is
        // attached.
        if (adGoHome != null) {
            adGoHome!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    callbackAds.adsGoHomeClose()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    firebaseAnalytics.logEvent("ads_go_home_failed", null)
                    callbackAds.adsGoHomeFailed()

                }

                override fun onAdShowedFullScreenContent() {
                    // Emptying the slot on show makes each ad single-use. Unlike the icon slots,
                    // this path never touches AppController.interstitialAdShowing.
                    adGoHome = null
                }
            }
        }
    }

    /**
     * Same load-then-wire pattern for the converter icon, with a fixed unit id and Firebase events
     * for start, failure and success of the load.
     */
    fun adClickIconConverter(
    ) {
        val adRequest = AdRequest.Builder().build()
        firebaseAnalytics.logEvent("ads_click_converter_load", null)

        InterstitialAd.load(
            context,
            "YOUR_INTERSTITIAL_AD_UNIT_ID",
            adRequest,
            object : InterstitialAdLoadCallback() {

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    firebaseAnalytics.logEvent("ads_click_converter_failed", null)
                    adClickIconConverter = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    firebaseAnalytics.logEvent("ads_click_converter_loaded", null)
                    adClickIconConverter = interstitialAd

                }
            })
        if (adClickIconConverter != null) {
            adClickIconConverter!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    callbackAds.adsClickConverterClose()
                    // Clearing the flag on dismiss lets AppOpenManager show app-open ads again.
                    AppController.interstitialAdShowing = false
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Uses the same event name as the load failure, so both failure kinds are
                    // counted together. The flag is cleared before the failure callback here, so
                    // the callback already sees it false.
                    firebaseAnalytics.logEvent("ads_click_converter_failed", null)
                    AppController.interstitialAdShowing = false
                    callbackAds.adsClickConverterFailed()

                }

                override fun onAdShowedFullScreenContent() {
                    adClickIconConverter = null
                    // Stays true while the interstitial is on screen, so
                    // AppOpenManager.showAdIfAvailable only fetches and does not show an app-open
                    // ad on top of it.
                    AppController.interstitialAdShowing = true
                }
            }
        }
    }
    /**
     * Money-icon variant. On a show failure it calls adsClickMoneyFailed before clearing
     * AppController.interstitialAdShowing, so that callback still sees the flag as true.
     */
    fun adClickIconMoney(
    ) {
        val adRequest = AdRequest.Builder().build()
        firebaseAnalytics.logEvent("ads_click_money_load", null)

        InterstitialAd.load(
            context,
            "YOUR_INTERSTITIAL_AD_UNIT_ID",
            adRequest,
            object : InterstitialAdLoadCallback() {

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    firebaseAnalytics.logEvent("ads_click_money_failed", null)
                    adClickIconMoney = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    firebaseAnalytics.logEvent("ads_click_money_loaded", null)
                    adClickIconMoney = interstitialAd

                }
            })
        if (adClickIconMoney != null) {
            adClickIconMoney!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    callbackAds.adsClickMoneyClose()
                    AppController.interstitialAdShowing = false
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    firebaseAnalytics.logEvent("ads_click_money_failed", null)
                    callbackAds.adsClickMoneyFailed()
                    AppController.interstitialAdShowing = false
                }

                override fun onAdShowedFullScreenContent() {
                    adClickIconMoney = null
                    AppController.interstitialAdShowing = true
                }
            }
        }
    }
    /**
     * Ac-icon variant, with the same flow and flag order as adClickIconMoney and ads_click_ac_*
     * event names.
     */
    fun adClickIconAc(
    ) {
        val adRequest = AdRequest.Builder().build()
        firebaseAnalytics.logEvent("ads_click_ac_load", null)

        InterstitialAd.load(
            context,
            "YOUR_INTERSTITIAL_AD_UNIT_ID",
            adRequest,
            object : InterstitialAdLoadCallback() {

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    firebaseAnalytics.logEvent("ads_click_ac_failed", null)
                    adClickIconAc = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    firebaseAnalytics.logEvent("ads_click_ac_loaded", null)
                    adClickIconAc = interstitialAd

                }
            })
        if (adClickIconAc != null) {
            adClickIconAc!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    callbackAds.adsClickAcClose()
                    AppController.interstitialAdShowing = false
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    firebaseAnalytics.logEvent("ads_click_ac_failed", null)
                    callbackAds.adsClickAcFailed()
                    AppController.interstitialAdShowing = false
                }

                override fun onAdShowedFullScreenContent() {
                    adClickIconAc = null
                    AppController.interstitialAdShowing = true
                }
            }
        }
    }


}
