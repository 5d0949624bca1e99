/*
 * Shows a three-column grid of four money converters. Tapping one opens its screen and, unless the
 * no-ads flag is set, logs an analytics event and shows an interstitial taken from AdMobManager.
 * Once the view is built, a native ad is requested through a chain of up to three loaders: each
 * failure logs an event and starts the next loader, and the third failure ends the chain.
 * Whichever loader succeeds stores its ad in currentNativeAd, destroying any ad already held, and
 * places a filled-in ad layout into ad_frame; onDestroyView releases the stored ad.
 */
package com.example.calculator.ui.money

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.calculator.R
import com.example.calculator.data.model.ConvertItem
import com.example.calculator.data.model.TypeConvert
import com.example.calculator.extension.getBaseConfig
import com.example.calculator.helper.AdMobManager
import com.example.calculator.ui.adapter.ConvertAdapter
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
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * firebaseAnalytics, admobManager and mInterstitialAdmob come from BaseFragment; this class uses
 * them but does not declare them.
 */
class MoneyFragment : BaseFragment() {

    /**
     * The single native ad this fragment holds. Each accepting loader destroys the previous one
     * before storing its own, and onDestroyView clears it, so at most one is kept alive.
     */
    private var currentNativeAd: NativeAd? = null
    /**
     * Resolved lazily through Koin's viewModel delegate on first access.
     */
    private val moneyViewModel: MoneyViewModel by viewModel()
    /**
     * Assigned at the start of initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var convertAdapter: ConvertAdapter

    /**
     * attachToRoot is false, so the returned view is not yet in container; the caller attaches it.
     */
    override fun setLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_convert_money, container, false)
    }

    override fun initView() {

        // The click lambda receives the tapped ConvertItem and branches on its type. In each
        // branch, navigation runs first and the interstitial is shown afterwards, on top of the
        // new screen.
        convertAdapter = ConvertAdapter(requireContext()) {
            when (it.type) {
                TypeConvert.Currency -> {
                    navigationAction(R.id.action_navigation_money_to_currencyConvertFragment)
                    // The ad branch is skipped entirely for users with the no-ads flag, so nothing
                    // is logged for them either.
                    if (!requireActivity().getBaseConfig().isNoAds) {
                        firebaseAnalytics.logEvent("click_convert_currency", null)
                        admobManager.adClickIconConverter()
                        // The instance call on admobManager runs first, then
                        // AdMobManager.adClickIconConverter is read. If that value is null, show
                        // is skipped and the navigation still stands.
                        mInterstitialAdmob = AdMobManager.adClickIconConverter
                        mInterstitialAdmob?.show(requireActivity())
                    }
                }
                TypeConvert.GST -> {
                    navigationAction(R.id.action_navigation_money_to_gstConvertFragment)
                    if (!requireActivity().getBaseConfig().isNoAds) {
                        firebaseAnalytics.logEvent("click_convert_gst", null)
                        admobManager.adClickIconConverter()
                        mInterstitialAdmob = AdMobManager.adClickIconConverter
                        mInterstitialAdmob?.show(requireActivity())
                    }
                }
                TypeConvert.Investment -> {
                    navigationAction(R.id.action_navigation_money_to_investmentConvertFragment)
                    if (!requireActivity().getBaseConfig().isNoAds) {
                        firebaseAnalytics.logEvent("click_convert_investment", null)
                        admobManager.adClickIconConverter()
                        mInterstitialAdmob = AdMobManager.adClickIconConverter
                        mInterstitialAdmob?.show(requireActivity())
                    }
                }
                else -> {
                    // The else branch catches Amount and any other TypeConvert value, all of which
                    // lead to the amount screen.
                    navigationAction(R.id.action_navigation_money_to_amountConvertFragment)
                    if (!requireActivity().getBaseConfig().isNoAds) {
                        firebaseAnalytics.logEvent("click_convert_amount", null)
                        admobManager.adClickIconConverter()
                        mInterstitialAdmob = AdMobManager.adClickIconConverter
                        mInterstitialAdmob?.show(requireActivity())
                    }
                }
            }

        }
        requireView().findViewById<RecyclerView>(R.id.rv_convert).apply {
            // Three columns, so the four items fill one row of three plus one row of a single
            // item.
            layoutManager = GridLayoutManager(requireContext(), 3)
            // The grid's size does not depend on its contents, so adapter updates need no layout
            // pass of the RecyclerView itself.
            setHasFixedSize(true)
            adapter = convertAdapter
        }
        // The list is rebuilt from string resources on every initView call, so the labels follow
        // the current locale.
        convertAdapter.submitList(listConvert())
        if (!requireContext().getBaseConfig().isNoAds) {
            // Work is moved to the main thread because the ad loaders touch views. Any exception
            // thrown while a request is being set up, such as requireContext on a detached
            // fragment, is swallowed, so no ad appears instead of the app crashing.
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
     * Uses the NavController that owns this fragment's view. navigate throws if the action id is
     * not valid from the current destination.
     */
    private fun navigationAction(action: Int) {
        requireView().findNavController().navigate(action)
    }


    /**
     * The order fixes the grid positions: currency, GST, investment, then amount at index 3, alone
     * in the second row.
     */
    private fun listConvert(): List<ConvertItem> {
        val listConvert = ArrayList<ConvertItem>()
        listConvert.add(
            ConvertItem(
                getString(R.string.currency),
                R.drawable.ic_currency,
                TypeConvert.Currency
            )
        )
        listConvert.add(ConvertItem(getString(R.string.gst), R.drawable.ic_gst, TypeConvert.GST))
        listConvert.add(
            ConvertItem(
                getString(R.string.investment),
                R.drawable.ic_investment,
                TypeConvert.Investment
            )
        )
        listConvert.add(
            ConvertItem(
                getString(R.string.amount),
                R.drawable.ic_amount,
                TypeConvert.Amount
            )
        )
        return listConvert
    }

    /**
     * Kept empty; ad setup for this screen happens in initView instead.
     */
    override fun loadAdmobConfig() {

    }


    override fun onDestroyView() {
        // The shown ad goes with its view; the next view loads a new one.
        currentNativeAd?.destroy()
        // Clearing the reference means a later accepting loader does not call destroy a second
        // time on an ad that was already released.
        currentNativeAd = null
        super.onDestroyView()
    }

    /**
     * The forNativeAd callback can run after the view is gone. Below API 17 only isFinishing and
     * isChangingConfigurations guard it, because isDestroyed is not available there.
     */
    internal fun loadAdmobNative() {
        val builder = AdLoader.Builder(requireContext(), "YOUR_NATIVE_AD_UNIT_ID_1")
        builder.forNativeAd { nativeAd ->
            val isDestroyed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // With no view left (or no activity) the ad counts as destroyed.
                // Kiểm tra xem Activity có bị hủy hoặc bị phá hủy không
                view == null || requireActivity().isDestroyed
            } else
                false

            // An ad is shown only while the screen is live and not being recreated. Otherwise it
            // is destroyed at once, since nothing would ever display or release it.
            if (!isDestroyed && !requireActivity().isFinishing && !requireActivity().isChangingConfigurations) {
                currentNativeAd?.destroy()
                currentNativeAd = nativeAd
                // Inflated with a null parent; the view receives ad_frame's default layout params
                // when it is added.
                val adView = layoutInflater
                    .inflate(R.layout.ads_native, null) as NativeAdView
                populateNativeAdView(nativeAd, adView)
                // Clearing the frame first means a newer ad replaces the older one rather than
                // stacking beneath it.
                requireView().findViewById<FrameLayout>(R.id.ad_frame).removeAllViews()
                requireView().findViewById<FrameLayout>(R.id.ad_frame).addView(adView)
            } else {
                nativeAd.destroy()
            }
        }

        // Default native options; nothing is customised.
        val adOptions = NativeAdOptions.Builder().build()

        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(object : AdListener() {
            // On failure the chain moves on to the second loader, again on the main thread with
            // exceptions swallowed.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                firebaseAnalytics.logEvent("ADS_FAILED_NATIVE", null)
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        try {
                            loadAdmobNativeTwo()
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            // The callbacks only log events. The first loader's events have no suffix and the
            // others end in _TWO and _THREE, so analytics can tell which loader produced each one.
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
        }).build()

        // This starts the request and returns at once; the result arrives later through the
        // callbacks registered above.
        adLoader.loadAd(AdRequest.Builder().build())

    }

    /**
     * Mirrors loadAdmobNative, with its own ad unit id and event names ending in _TWO. It is
     * reached only from the first loader's failure callback.
     */
    internal fun loadAdmobNativeTwo() {
        val builder = AdLoader.Builder(requireContext(), "YOUR_NATIVE_AD_UNIT_ID_2")
        builder.forNativeAd { nativeAd ->
            val isDestroyed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // With no view left (or no activity) the ad counts as destroyed.
                // Kiểm tra xem Activity có bị hủy hoặc bị phá hủy không
                view == null || requireActivity().isDestroyed
            } else
                false

            // The same liveness check as in the first loader, so an ad arriving after the view is
            // gone is destroyed rather than shown.
            if (!isDestroyed && !requireActivity().isFinishing && !requireActivity().isChangingConfigurations) {
                currentNativeAd?.destroy()
                currentNativeAd = nativeAd
                val adView = layoutInflater
                    .inflate(R.layout.ads_native, null) as NativeAdView
                populateNativeAdView(nativeAd, adView)
                requireView().findViewById<FrameLayout>(R.id.ad_frame).removeAllViews()
                requireView().findViewById<FrameLayout>(R.id.ad_frame).addView(adView)
            } else {
                nativeAd.destroy()
            }
        }

        val adOptions = NativeAdOptions.Builder().build()

        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(object : AdListener() {
            // On failure the chain moves on to the third and last loader.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                firebaseAnalytics.logEvent("ADS_FAILED_NATIVE_TWO", null)
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        try {
                            loadAdmobNativeThree()
                        } catch (e: Exception) {
                        }
                    }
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
        }).build()

        adLoader.loadAd(AdRequest.Builder().build())

    }

    /**
     * The last loader in the chain, reached only when the second one fails.
     */
    internal fun loadAdmobNativeThree() {
        val builder = AdLoader.Builder(requireContext(), "YOUR_NATIVE_AD_UNIT_ID_3")
        builder.forNativeAd { nativeAd ->
            val isDestroyed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // With no view left (or no activity) the ad counts as destroyed.
                // Kiểm tra xem Activity có bị hủy hoặc bị phá hủy không
                view == null || requireActivity().isDestroyed
            } else
                false

            if (!isDestroyed && !requireActivity().isFinishing && !requireActivity().isChangingConfigurations) {
                currentNativeAd?.destroy()
                currentNativeAd = nativeAd
                val adView = layoutInflater
                    .inflate(R.layout.ads_native, null) as NativeAdView
                populateNativeAdView(nativeAd, adView)
                requireView().findViewById<FrameLayout>(R.id.ad_frame).removeAllViews()
                requireView().findViewById<FrameLayout>(R.id.ad_frame).addView(adView)
            } else {
                nativeAd.destroy()
            }
        }

        val adOptions = NativeAdOptions.Builder().build()

        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(object : AdListener() {
            // No further loader follows, so after this failure ad_frame keeps whatever its layout
            // already had.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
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
        }).build()

        adLoader.loadAd(AdRequest.Builder().build())

    }


    //Đăng ký và cấp tất cả chế độ xem cho NativeAd.
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
//        Đặt các khung nhìn tiêu đề, nội dung, biểu tượng và gọi hành động.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

        //Điền vào các chế độ xem.
        (adView.headlineView as TextView).text = nativeAd.headline

        // A missing body is hidden with INVISIBLE, which keeps its space so the rest of the layout
        // does not shift.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        // A missing call to action is handled the same way: the button stays in place but is
        // invisible.
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        // A missing icon uses GONE instead, so its space collapses.
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            // The drawable is set before the icon is made visible, so a recycled view never
            // briefly shows an old icon.
            adView.iconView?.visibility = View.VISIBLE
        }

//        Gán dữ liệu quảng cáo gốc cho khung nhìn quảng cáo.
        adView.nativeAd = nativeAd

    }

    /**
     * Kept empty; taps on the grid are handled by the adapter's click lambda.
     */
    override fun onClick(v: View?) {
    }
}
