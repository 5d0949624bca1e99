/*
 * Builds a standard banner AdView, starts its load and adds it to the given RelativeLayout. The
 * layout is shown when the banner loads and hidden when it fails, and each banner event is logged
 * to Firebase Analytics.
 */
package com.example.calculator.helper

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics

fun loadAdBanner(context: Context, rlLayout: RelativeLayout, firebaseAnalytics: FirebaseAnalytics) {
    val mAdview = AdView(context)
    mAdview.setAdSize(AdSize.BANNER)
    mAdview.adUnitId = "YOUR_BANNER_AD_UNIT_ID"
    val adRequest: AdRequest = AdRequest.Builder().build()
    mAdview.loadAd(adRequest)
    mAdview.adListener = object : AdListener() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            // Only the container's visibility changes; the failed AdView stays inside it.
            rlLayout.visibility = View.GONE
            firebaseAnalytics.logEvent("ads_failed_banner", null)

        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            rlLayout.visibility = View.VISIBLE
            firebaseAnalytics.logEvent("ads_show_banner", null)

        }

        override fun onAdClicked() {
            super.onAdClicked()
            firebaseAnalytics.logEvent("ads_clicked_banner", null)

        }

        override fun onAdImpression() {
            super.onAdImpression()
            firebaseAnalytics.logEvent("ads_impression_banner", null)

        }
    }
    // The view is added whatever the load outcome, so calling this again on the same layout adds a
    // further AdView to it.
    rlLayout.addView(mAdview)

}
