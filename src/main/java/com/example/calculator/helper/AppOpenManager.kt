/*
 * Loads and shows an AdMob app-open ad each time the process comes to the foreground. Activity
 * lifecycle callbacks track the current foreground activity. The process ON_START event calls
 * showAdIfAvailable, which either shows a stored ad on that activity or starts a load chain that
 * tries three ad units in turn. A successful load calls showAdIfAvailable again, so the ad appears
 * as soon as it arrives, unless an AdMobManager interstitial is on screen as signalled by
 * AppController.interstitialAdShowing.
 */
package com.example.calculator.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.calculator.AppController
import com.example.calculator.extension.getBaseConfig
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenManager(private val application: AppController) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {

    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var currentActivity: Activity? = null

    /**
     * Registration happens in the constructor, so creating an instance is enough to start
     * receiving events; each extra instance would register its own listeners.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this)
    }

    // On load failure, falls back to the second and then the third ad unit.
    private fun fetchAd() {
        // Each fetch replaces loadCallback, so the field holds only the callback of the latest
        // request.
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {

            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                showAdIfAvailable()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                fetchAdTwo()
            }
        }
        val request = getAdRequest()
        AppOpenAd.load(
            application,
            "YOUR_APP_OPEN_AD_UNIT_ID_1",
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback!!
        )
    }

    private fun fetchAdTwo() {
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {

            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                showAdIfAvailable()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                fetchAdThree()
            }
        }
        val request = getAdRequest()
        AppOpenAd.load(
            application,
            "YOUR_APP_OPEN_AD_UNIT_ID_2",
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback!!
        )
    }
    private fun fetchAdThree() {
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {

            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                showAdIfAvailable()
            }

            // End of the chain: a third failure stores nothing and schedules no retry, so the next
            // attempt waits for a later showAdIfAvailable call.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            }
        }
        val request = getAdRequest()
        AppOpenAd.load(
            application,
            "YOUR_APP_OPEN_AD_UNIT_ID_3",
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback!!
        )
    }

    fun showAdIfAvailable() {
        // While an interstitial is showing, a stored app-open ad is kept for later, and only an
        // empty slot triggers a fetch. When that fetch succeeds it calls back here with the flag
        // still set and does nothing more.
        if (AppController.interstitialAdShowing) {
           if(appOpenAd == null){
               fetchAd()
           }
        } else {
            if (!isShowingAd && isAdAvailable) {
                val fullScreenContentCallback: FullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // The ad is single-use and nothing reloads here, so the next ON_START
                            // finds no ad and fetches one.
                            appOpenAd = null
                            isShowingAd = false
                        }

                        // A show failure leaves appOpenAd set and isShowingAd false, so the next
                        // call tries the same ad again.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        }

                        override fun onAdShowedFullScreenContent() {
                            isShowingAd = true
                        }
                    }
                appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
                // Shown only over a current activity. onActivityDestroyed clears it when that
                // activity goes, and a later start or resume sets it again; until then the ad waits.
                currentActivity?.let { appOpenAd?.show(it) }
            } else {
                // Reached when no ad is stored or one is already on screen. A fetch needs a
                // current activity and a base config whose isNoAds is exactly false; with a null
                // config the comparison is null and no fetch starts.
                if (currentActivity!=null && getBaseConfig(currentActivity!!)?.isNoAds == false) fetchAd()
            }
        }
    }
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    val isAdAvailable: Boolean
        get() = appOpenAd != null

    override fun onActivityStarted(activity: Activity) {
        // An activity whose local class name equals the SDK's AdActivity name is not recorded as
        // the host.
        if (activity.localClassName != AdActivity::class.java.name) {
            currentActivity = activity
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity.localClassName != AdActivity::class.java.name) {
            currentActivity = activity
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }


    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity == activity) currentActivity = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfAvailable()

    }

    companion object {
        private const val LOG_TAG = "AppOpenManager"
        /**
         * isShowingAd is in the companion, so every instance in the process shares it.
         */
        private var isShowingAd = false
    }
}
