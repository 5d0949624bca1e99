/*
 * Runs the calculator's settings screen and fills one native ad slot on it. initView binds two
 * switches directly to the config from getBaseConfig and sends taps on three rows to onClick,
 * which either navigates or opens a rounding picker that writes back to the same config. If the
 * config's isNoAds flag is off, initView starts loadAdmobNative on the main thread. A failure in
 * the first or second loader starts the next one, so at most three ad units are requested, one
 * after another. All loaders share currentNativeAd: each destroys the previous ad before storing a
 * new one, and onDestroyView releases whatever is still held.
 */
package com.example.calculator.ui.setting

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
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.findNavController
import com.example.calculator.R
import com.example.calculator.data.model.RoundUpType
import com.example.calculator.extension.getBaseConfig
import com.example.calculator.ui.base.BaseFragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * Settings screen with the thousand-separator and sound switches, the rounding picker, links to
 * the themes and block-ads screens, and one native ad slot that tries up to three ad units in turn.
 */
class SettingFragment : BaseFragment() {

    companion object {
        /**
         * Builds the fragment with no arguments bundle, so it carries no state from its caller.
         */
        fun newInstance() = SettingFragment()
    }

    /**
     * Holds the ad now shown in ad_frame_setting, or null if none has loaded or the view is gone.
     * Every loader destroys the old value before replacing it, so at most one ad is kept alive.
     */
    private var currentNativeAd: NativeAd? = null

    /**
     * Resolved through Koin's getViewModel only on first access, not when the fragment is
     * constructed.
     */
    private val viewModel by lazy {
        getViewModel<SettingViewModel>()
    }

    override fun setLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToRoot false because the fragment machinery adds the returned view
        // to container itself.
        return inflater.inflate(R.layout.fragment_setting, container, false)
    }

    /**
     * Reads and writes the config through getBaseConfig on each access instead of caching it, so
     * every switch toggle is stored at once.
     */
    override fun initView() {

        // isChecked is set before the listener is attached, so the stored value is not written
        // back as a change when the screen opens.
        view!!.findViewById<SwitchCompat>(R.id.swc_thousand_separators)
            .isChecked = requireContext().getBaseConfig().thousandSeparator
        view!!.findViewById<SwitchCompat>(R.id.swc_thousand_separators)
            .setOnCheckedChangeListener { _, isChecked -> requireContext().getBaseConfig().thousandSeparator = isChecked }

        view!!.findViewById<SwitchCompat>(R.id.swc_sound_enable)
            .isChecked = requireContext().getBaseConfig().soundEnabled
        view!!.findViewById<SwitchCompat>(R.id.swc_sound_enable)
            .setOnCheckedChangeListener { _, isChecked -> requireContext().getBaseConfig().soundEnabled = isChecked }

        // All three rows use this fragment as their click listener, and onClick tells them apart
        // by view id.
        view!!.findViewById<LinearLayout>(R.id.ln_round_up)
            .setOnClickListener(this)

        view!!.findViewById<LinearLayout>(R.id.ln_themes)
            .setOnClickListener(this)

        view!!.findViewById<LinearLayout>(R.id.ln_block_ads)
            .setOnClickListener(this)

        // With isNoAds set, no loader runs and ad_frame_setting stays as it was inflated.
        if (!requireContext().getBaseConfig().isNoAds) {
            // The loader runs on Dispatchers.Main because it touches the view and context. The
            // catch drops exceptions thrown while building or starting the request, such as
            // requireContext throwing once the fragment is detached.
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    try {
                        loadAdmobNative()
                    } catch (e: Exception) {
                        // ad loading errors are ignored
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Any id other than the three rows falls through the when and does nothing.
        when (v!!.id) {
            R.id.ln_themes -> {
                requireView().findNavController()
                    .navigate(R.id.action_navigation_setting_to_themesFragment)
            }
            R.id.ln_block_ads -> {
                requireView().findNavController()
                    .navigate(R.id.action_navigation_setting_to_fragmentBlockAds)
            }
            R.id.ln_round_up -> {
                // The dialog lists each RoundUpType by toString, and the config stores that same
                // string, so the stored value is matched back to a row by string equality. For
                // example, if roundUp equals the second constant's string, indexOfFirst returns 1
                // and that row is preselected; if nothing matches, it returns -1 and no row is
                // checked.
                val types = RoundUpType.values()
                AlertDialog.Builder(requireContext())
                    .setSingleChoiceItems(types.map { it.toString() }.toTypedArray(),
                        types.indexOfFirst { it.toString() == requireContext().getBaseConfig().roundUp }) { dialog, which ->
                        requireContext().getBaseConfig().roundUp = types[which].toString()
                        // Choosing a row stores it and closes the dialog right away, since the
                        // dialog has no confirm button.
                        dialog.dismiss()
                    }
                    .show()
            }
        }
    }

    override fun onDestroyView() {
        // The shown ad goes with its view; the next view loads a new one.
        currentNativeAd?.destroy()
        // Clearing the field means a later loader finds null and does not destroy this ad a second
        // time.
        currentNativeAd = null
        super.onDestroyView()
    }

    /**
     * This is the first of three loaders. It builds an AdLoader for one ad unit, sets forNativeAd
     * to place the ad into ad_frame_setting, adds an AdListener that logs each event, and then
     * sends one request. The callbacks run after this method has returned, so the caller's try
     * never sees their exceptions.
     */
    internal fun loadAdmobNative() {
        val builder =
            AdLoader.Builder(requireContext(), "ca-app-pub-0000000000000000/0000000001")
        builder.forNativeAd { unifiedNativeAd ->

            val activityDestroyed: Boolean =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) view == null || requireActivity().isDestroyed else false
            // Below SDK 17 Activity.isDestroyed does not exist, so only finishing and
            // configuration changes are checked. From 17 on, a fragment whose view is gone counts as
            // destroyed before requireActivity, which would throw once detached. An ad arriving for
            // a dying activity or a gone view is destroyed rather than shown.
            if (activityDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations) {
                unifiedNativeAd.destroy()
                return@forNativeAd
            }
            // Releases any ad shown earlier by this fragment instance before holding the new one.
            currentNativeAd?.destroy()
            currentNativeAd = unifiedNativeAd
            // Inflated with a null parent, so attributes on the ad layout's root are not applied
            // until addView gives it the frame's default parameters.
            val adView = layoutInflater
                .inflate(R.layout.ads_native, null) as NativeAdView
            populateNativeAdView(unifiedNativeAd, adView)
            // The frame is cleared first so it only ever holds the newest ad view.
            view!!.findViewById<FrameLayout>(R.id.ad_frame_setting).removeAllViews()
            view!!.findViewById<FrameLayout>(R.id.ad_frame_setting).addView(adView)
        }
        // Uses default options; no placement or media setting is changed.
        val adOptions = NativeAdOptions
            .Builder()
            .build()
        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(
            object : AdListener() {
                // A failure is logged and then triggers the second unit. The chain is strictly
                // sequential: a unit is only requested after the one before it has failed.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    firebaseAnalytics.logEvent(
                        "ADS_FAILED_NATIVE",
                        null
                    )
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            try {
                                loadAdmobNativeTwo()
                            } catch (e: Exception) {
                                // ad loading errors are ignored
                            }
                        }
                    }
                }

                // These callbacks only log. The first unit's event names have no suffix, while the
                // second and third use _TWO and _THREE, so analytics can tell which unit served.
                override fun onAdImpression() {
                    super.onAdImpression()
                    firebaseAnalytics.logEvent(
                        "ADS_IMPRESSION_NATIVE",
                        null
                    )
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    firebaseAnalytics.logEvent(
                        "ADS_CLICK_NATIVE",
                        null
                    )
                }

                // The show event is logged when the ad loads, whether or not forNativeAd went on
                // to display it.
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    firebaseAnalytics.logEvent(
                        "ADS_SHOW_NATIVE",
                        null
                    )
                }
            }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * This is the second unit, started from loadAdmobNative's failure callback. It follows the
     * same flow with its own unit and event names.
     */
    internal fun loadAdmobNativeTwo() {
        val builder =
            AdLoader.Builder(requireContext(), "ca-app-pub-0000000000000000/0000000002")
        builder.forNativeAd { unifiedNativeAd ->

            val activityDestroyed: Boolean =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) view == null || requireActivity().isDestroyed else false
            if (activityDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations) {
                unifiedNativeAd.destroy()
                return@forNativeAd
            }
            currentNativeAd?.destroy()
            currentNativeAd = unifiedNativeAd
            val adView = layoutInflater
                .inflate(R.layout.ads_native, null) as NativeAdView
            populateNativeAdView(unifiedNativeAd, adView)
            view!!.findViewById<FrameLayout>(R.id.ad_frame_setting).removeAllViews()
            view!!.findViewById<FrameLayout>(R.id.ad_frame_setting).addView(adView)
        }
        val adOptions = NativeAdOptions
            .Builder()
            .build()
        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(
            object : AdListener() {
                // A failure here starts the third and last unit.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    firebaseAnalytics.logEvent(
                        "ADS_FAILED_NATIVE_TWO",
                        null
                    )
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            try {
                                loadAdmobNativeThree()
                            } catch (e: Exception) {
                                // ad loading errors are ignored
                            }
                        }
                    }
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    firebaseAnalytics.logEvent(
                        "ADS_IMPRESSION_NATIVE_TWO",
                        null
                    )
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    firebaseAnalytics.logEvent(
                        "ADS_CLICK_NATIVE_TWO",
                        null
                    )
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    firebaseAnalytics.logEvent(
                        "ADS_SHOW_NATIVE_TWO",
                        null
                    )
                }
            }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * This is the last unit in the chain, started from loadAdmobNativeTwo's failure callback. If
     * it fails, the failure is logged and the slot stays empty with no further retry.
     */
    internal fun loadAdmobNativeThree() {
        val builder = AdLoader.Builder(
            requireContext(),
            "ca-app-pub-0000000000000000/0000000003"
        )
        builder.forNativeAd { unifiedNativeAd ->

            val activityDestroyed: Boolean =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) view == null || requireActivity().isDestroyed else false
            if (activityDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations) {
                unifiedNativeAd.destroy()
                return@forNativeAd
            }
            currentNativeAd?.destroy()
            currentNativeAd = unifiedNativeAd
            val adView = layoutInflater.inflate(
                R.layout.ads_native,
                null
            ) as NativeAdView
            populateNativeAdView(unifiedNativeAd, adView)
            view!!.findViewById<FrameLayout>(R.id.ad_frame_setting).removeAllViews()
            view!!.findViewById<FrameLayout>(R.id.ad_frame_setting).addView(adView)
        }
        val adOptions = NativeAdOptions
            .Builder()
            .build()
        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(
            object : AdListener() {
                // There is no follow-up request here, so this is where the chain ends.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    firebaseAnalytics.logEvent(
                        "ADS_FAILED_NATIVE_THREE",
                        null
                    )
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    firebaseAnalytics.logEvent(
                        "ADS_IMPRESSION_NATIVE_THREE",
                        null
                    )
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    firebaseAnalytics.logEvent(
                        "ADS_CLICK_NATIVE_THREE",
                        null
                    )
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    firebaseAnalytics.logEvent(
                        "ADS_SHOW_NATIVE_THREE",
                        null
                    )
                }
            }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Registers the asset views on the NativeAdView, fills them from nativeAd, and attaches the ad
     * last. That way the registered views already carry the ad's content when the SDK takes over.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Set the ad assets.
        adView.apply {
            headlineView = findViewById(R.id.ad_headline)
            bodyView = findViewById(R.id.ad_body)
            callToActionView = findViewById(R.id.ad_call_to_action)
            iconView = findViewById(R.id.ad_app_icon)
        }


        (adView.headlineView as TextView).text = nativeAd.headline

        // A missing body or call to action is made INVISIBLE so it keeps its space and the layout
        // does not shift. A missing icon uses GONE and frees its space.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )

            adView.iconView?.visibility = View.VISIBLE
        }



        // Called only after every asset view has been filled, as the SDK expects.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Left empty because this screen loads its ads from initView.
     */
    override fun loadAdmobConfig() {}
}
