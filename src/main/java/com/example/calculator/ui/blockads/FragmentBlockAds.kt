/*
 * Offers a purchase that turns off ads and, while ads are still on, shows one native ad in a frame
 * on the same screen. On view creation it shows a loading dialog, starts billing setup through
 * PurchaseClient and sets up the buy and back buttons from the stored isNoAds flag. PurchaseClient
 * reports back through the listener overrides, which store the product list, update the buttons,
 * persist isNoAds and dismiss the dialog. Ads come from three ad units tried in order, each one
 * started only from the previous one's failure callback. The ad on screen is kept in
 * currentNativeAd so it can be destroyed when it is replaced or when the view goes away.
 */
package com.example.calculator.ui.blockads

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails
import com.example.calculator.R
import com.example.calculator.extension.getBaseConfig
import com.example.calculator.extension.unsafeLazy
import com.example.calculator.helper.PurchaseClient
import com.example.calculator.ui.dialog.DialogPurchaseSuccess
import com.example.calculator.ui.dialog.LoadingDialog
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements PurchaseClient.PurchaseClientListener, so billing results arrive in the override
 * methods below rather than as return values.
 */
class FragmentBlockAds : Fragment(), PurchaseClient.PurchaseClientListener {
    /**
     * Stays null until loadingPurchase runs; the buy button purchases only the first element of
     * this list.
     */
    private var listProductDetails: List<ProductDetails>? = null
    private var listSkus: List<SkuDetails>? = null
    /**
     * Built on first use in onViewCreated, because requireActivity needs the fragment to be
     * attached; the fragment passes itself as the listener.
     */
    private val purchaseClient by lazy {
        PurchaseClient(
            requireActivity(),
            this
        )
    }
    /**
     * Holds the ad currently shown so it can be destroyed when a newer ad replaces it or when the
     * view is torn down.
     */
    private var currentNativeAd: NativeAd? = null
    /**
     * Set in onViewCreated before any ad load starts, so the ad listeners can log to it; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * The product id that purchaseSuccess compares against to decide whether ads are turned off.
     */
    private val proVersion = "noads"

    private val loadingDialog by unsafeLazy {
        LoadingDialog(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_block_ads, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // The dialog stays up until loadingPurchase, isNoAdmob, loadingFailed or purchaseSuccess
        // dismisses it.
        loadingDialog.showDialog()
        purchaseClient.setupBillingClient()

        // When ads are already off, both labels show the pro text and the buy button is disabled;
        // otherwise the back button is made visible and buying is allowed.
        if (getBaseConfig(requireActivity()).isNoAds) {
            view.findViewById<TextView>(R.id.tvUnlock).text = "You are now in pro version"
            view.findViewById<TextView>(R.id.tvNoUnlock).text = "You are now in pro version"
            view.findViewById<LinearLayout>(R.id.btnUnlock).isEnabled = false
        } else {
            view.findViewById<LinearLayout>(R.id.btnNoUnlock).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.btnUnlock).isEnabled = true
        }

        view.findViewById<LinearLayout>(R.id.btnUnlock).setOnClickListener {
            // The isNullOrEmpty check alone already covers null. For example, if billing has not
            // returned products yet, the list is still null and the toast is shown instead of a
            // purchase.
            if (listProductDetails != null && !listProductDetails.isNullOrEmpty()) {
                purchaseClient.makeProVersionPurchase(0, listProductDetails!![0])
            } else {
                Toast.makeText(requireContext(), "Doesn't support in this device", Toast.LENGTH_SHORT).show()
            }
        }

        view.findViewById<LinearLayout>(R.id.btnNoUnlock).setOnClickListener {
            requireView().findNavController().popBackStack()
        }

        // Ads are requested only while the stored flag says ads are on. The load is switched onto
        // the main thread, and an exception thrown while starting it is caught, so no ad appears.
        if (!getBaseConfig(requireContext()).isNoAds) {
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    try {
                        loadAdmobNative()
                    } catch (e: Exception) {

                    }
                }
            }
        }

    }

    /**
     * Storing the list is what lets the buy button go on to an actual purchase.
     */
    override fun loadingPurchase(listSku: List<ProductDetails>) {
        loadingDialog.dismissDialog()
        this.listProductDetails = listSku
    }

    /**
     * A true state disables the buy button and changes its label. This uses requireView, so it
     * must run while the view exists or it throws IllegalStateException.
     */
    override fun isNoAdmob(check: String, state: Boolean) {
        loadingDialog.dismissDialog()
        requireView().findViewById<LinearLayout>(R.id.btnUnlock).isEnabled = !state
        if (state) {
            requireView().findViewById<TextView>(R.id.tvUnlock).text = "You are now in pro version"
        }
    }

    override fun loadingFailed() {
        loadingDialog.dismissDialog()
    }

    override fun purchaseSuccess(check: String) {
        // Only an exact match with proVersion turns ads off; any other id sets isNoAds back to
        // false. For example, "noads" gives true.
        if (check == proVersion) {
            getBaseConfig(requireContext()).isNoAds = true
        } else {
            getBaseConfig(requireContext()).isNoAds = false
        }
        loadingDialog.dismissDialog()
    }

    override fun loadSuccess() {
        // After the user dismisses the success dialog, its callback pops this screen off the
        // navigation back stack.
        DialogPurchaseSuccess(requireActivity()) {
            findNavController().popBackStack()
        }.showDialog()
    }

    override fun onDestroyView() {
        // The shown ad goes with its view; the next view loads a new one.
        currentNativeAd?.destroy()
        // Cleared so that a later ad callback does not call destroy on this ad a second time.
        currentNativeAd = null
        super.onDestroyView()
    }

    /**
     * First of three ad units. When the load fails it chains to loadAdmobNativeTwo, and the
     * analytics events have no suffix.
     */
    internal fun loadAdmobNative() {
        val builder = AdLoader.Builder(requireContext(), "YOUR_NATIVE_AD_UNIT_ID_1")
        builder.forNativeAd { unifiedNativeAd ->
            var isDestroyed = false
            // Activity.isDestroyed exists only from API 17, so below that only finishing and
            // configuration changes are checked. The ad callback can arrive after the fragment's
            // view is gone, and then the ad is destroyed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (view != null) {
                    isDestroyed = requireActivity().isDestroyed
                } else {
                    unifiedNativeAd.destroy()
                    return@forNativeAd
                }
            }
            // Any one true check drops the ad without showing it. For example, during a rotation
            // isChangingConfigurations is true, so the ad is destroyed.
            if (isDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations) {
                unifiedNativeAd.destroy()
                return@forNativeAd
            }

            // The old ad is destroyed before the new one is stored, so at most one loaded ad is
            // kept.
            currentNativeAd?.destroy()
            currentNativeAd = unifiedNativeAd
            // The ad view is inflated with no parent and filled first. The frame is then emptied
            // so that it holds a single ad view.
            val adView = layoutInflater
                .inflate(R.layout.ads_native, null) as NativeAdView
            populateNativeAdView(unifiedNativeAd, adView)
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_block_ads).removeAllViews()
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_block_ads).addView(adView)
        }

        // Default native ad options, with no customisation.
        val adOptions = NativeAdOptions.Builder()
            .build()

        builder.withNativeAdOptions(adOptions)
        // The listener logs each ad event to analytics. A failure starts the next ad unit from
        // inside this callback.
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Fall back to the second ad unit
                super.onAdFailedToLoad(loadAdError)
                firebaseAnalytics.logEvent("ADS_FAILED_NATIVE", null)
                try {
                    // An exception from starting the second load is caught, which ends the chain.
                    loadAdmobNativeTwo()
                } catch (e: Exception) {

                }
            }

            override fun onAdImpression() {
                super.onAdImpression()
                firebaseAnalytics.logEvent("ADS_IMPRESSION_NATIVE", null)
            }

            override fun onAdClicked() {
                super.onAdClicked()
                firebaseAnalytics.logEvent("ADS_CLICK_NATIVE", null)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                firebaseAnalytics.logEvent("ADS_SHOW_NATIVE", null)
            }
        })
            .build()
        // The load runs asynchronously. Its outcome arrives either in the forNativeAd block or in
        // the listener above.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Same steps as loadAdmobNative but for the second unit. A failure chains to
     * loadAdmobNativeThree, and the events carry the _TWO suffix.
     */
    private fun loadAdmobNativeTwo() {
        val builder = AdLoader.Builder(requireContext(), "YOUR_NATIVE_AD_UNIT_ID_2")
        builder.forNativeAd { unifiedNativeAd ->
            var isDestroyed = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (view != null) {
                    isDestroyed = requireActivity().isDestroyed
                } else {
                    unifiedNativeAd.destroy()
                    return@forNativeAd
                }
            }
            if (isDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations) {
                unifiedNativeAd.destroy()
                return@forNativeAd
            }

            // The same single-ad rule applies here, whichever unit produced the ad that is being
            // replaced.
            currentNativeAd?.destroy()
            currentNativeAd = unifiedNativeAd
            val adView = layoutInflater
                .inflate(R.layout.ads_native, null) as NativeAdView
            populateNativeAdView(unifiedNativeAd, adView)
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_block_ads).removeAllViews()
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_block_ads).addView(adView)
        }

        val adOptions = NativeAdOptions.Builder()
            .build()

        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Fall back to the third ad unit
                super.onAdFailedToLoad(loadAdError)
                firebaseAnalytics.logEvent("ADS_FAILED_NATIVE_TWO", null)
                try {
                    loadAdmobNativeThree()
                } catch (e: Exception) {

                }
            }

            override fun onAdImpression() {
                super.onAdImpression()
                firebaseAnalytics.logEvent("ADS_IMPRESSION_NATIVE_TWO", null)
            }

            override fun onAdClicked() {
                super.onAdClicked()
                firebaseAnalytics.logEvent("ADS_CLICK_NATIVE_TWO", null)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                firebaseAnalytics.logEvent("ADS_SHOW_NATIVE_TWO", null)
            }
        })
            .build()

        // Started only from the first unit's failure callback, never directly from onViewCreated.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Last unit in the chain. On failure it only logs, so the frame keeps whatever it already
     * held.
     */
    private fun loadAdmobNativeThree() {
        val builder = AdLoader.Builder(requireContext(), "YOUR_NATIVE_AD_UNIT_ID_3")
        builder.forNativeAd { unifiedNativeAd ->
            var isDestroyed = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (view != null) {
                    isDestroyed = requireActivity().isDestroyed
                } else {
                    unifiedNativeAd.destroy()
                    return@forNativeAd
                }
            }
            if (isDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations) {
                unifiedNativeAd.destroy()
                return@forNativeAd
            }

            currentNativeAd?.destroy()
            currentNativeAd = unifiedNativeAd
            val adView = layoutInflater
                .inflate(R.layout.ads_native, null) as NativeAdView
            populateNativeAdView(unifiedNativeAd, adView)
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_block_ads).removeAllViews()
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_block_ads).addView(adView)
        }

        val adOptions = NativeAdOptions.Builder()
            .build()

        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                // Nothing is tried after this event, so after three failures no ad is shown.
                firebaseAnalytics.logEvent("ADS_FAILED_NATIVE_THREE", null)
            }

            override fun onAdImpression() {
                super.onAdImpression()
                firebaseAnalytics.logEvent("ADS_IMPRESSION_NATIVE_THREE", null)
            }

            override fun onAdClicked() {
                super.onAdClicked()
                firebaseAnalytics.logEvent("ADS_CLICK_NATIVE_THREE", null)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                firebaseAnalytics.logEvent("ADS_SHOW_NATIVE_THREE", null)
            }
        })
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Binds the layout's views to the ad's asset slots by id, fills them, and then registers the
     * ad with the view. The headline is always set, while body, call to action and icon depend on
     * whether the ad has them.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Set the ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

        (adView.headlineView as TextView).text = nativeAd.headline

        // Optional assets are checked before trying to display them.
        if (nativeAd.body == null) {
            // INVISIBLE keeps the body's space in the layout, so the positions of the other views
            // do not shift.
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        // A missing call to action is hidden the same way as the body and keeps its space.
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            // GONE, unlike the body and call to action, collapses the icon's space entirely.
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            // Made visible only after the drawable is set, so it never shows while empty.
            adView.iconView?.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)
    }
}
