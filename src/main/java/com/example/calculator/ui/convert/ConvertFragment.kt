/*
 * Shows a three-column grid of conversion categories, and each tap opens that category's screen.
 * When ads are not turned off, a tap also logs an analytics event and shows an interstitial ad.
 * initView builds the click adapter, fills the grid from listConvert, then starts a native ad load
 * on the main thread. The native ad loaders form a chain: if the first ad unit fails, the second
 * is tried, and if that fails, the third. Each successful load shares currentNativeAd, replacing
 * and destroying the previous ad, and onDestroyView destroys the last one.
 */
package com.example.calculator.ui.convert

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

class ConvertFragment : BaseFragment() {

    /**
     * Koin resolves ConvertViewModel lazily, on first access, scoped to this fragment.
     */
    private val viewModel by viewModel<ConvertViewModel>()
    /**
     * Assigned in initView before submitList runs, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var convertAdapter: ConvertAdapter

    /**
     * Inflates with attachToRoot false, because the fragment framework attaches the returned view
     * to the container itself.
     */
    override fun setLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_convert, container, false)

    override fun initView() {
        // Five types have their own screens, reached by fixed action ids. Every other type goes to
        // one shared detail screen through the else branch. Navigation always happens first, so ad
        // state never blocks it.
        convertAdapter = ConvertAdapter(requireContext()) { convert ->
            when(convert.type){
                TypeConvert.Bmi -> {
                    navigationAction(R.id.action_navigation_convert_to_bmiConvertFragment)
                    // With ads on, this logs a per-type event and calls
                    // admobManager.adClickIconConverter(). It then reads
                    // AdMobManager.adClickIconConverter and shows it only if it is non-null; the
                    // safe call skips a null ad silently.
                    if (!requireActivity().getBaseConfig().isNoAds) {
                        firebaseAnalytics.logEvent("click_convert_bmi", null)
                        admobManager.adClickIconConverter()
                        mInterstitialAdmob = AdMobManager.adClickIconConverter
                        mInterstitialAdmob?.show(requireActivity())
                    }
                }
                TypeConvert.Sale -> {
                    navigationAction(R.id.action_navigation_convert_to_saleConvertFragment)
                    if (!requireActivity().getBaseConfig().isNoAds) {
                        firebaseAnalytics.logEvent("click_convert_sale", null)
                        admobManager.adClickIconConverter()
                        mInterstitialAdmob = AdMobManager.adClickIconConverter
                        mInterstitialAdmob?.show(requireActivity())
                    }
                }
                TypeConvert.Age -> {
                    navigationAction(R.id.action_navigation_convert_to_ageConvertFragment)
                    if (!requireActivity().getBaseConfig().isNoAds) {
                        firebaseAnalytics.logEvent("click_convert_age", null)
                        admobManager.adClickIconConverter()
                        mInterstitialAdmob = AdMobManager.adClickIconConverter
                        mInterstitialAdmob?.show(requireActivity())
                    }
                }
                TypeConvert.Date -> {
                    navigationAction(R.id.action_navigation_convert_to_dateConvertFragment)
                    if (!requireActivity().getBaseConfig().isNoAds) {
                        firebaseAnalytics.logEvent("click_convert_date", null)
                        admobManager.adClickIconConverter()
                        mInterstitialAdmob = AdMobManager.adClickIconConverter
                        mInterstitialAdmob?.show(requireActivity())
                    }
                }
                TypeConvert.System -> {
                    navigationAction(R.id.action_navigation_convert_to_systemConvertFragment)
                    if (!requireActivity().getBaseConfig().isNoAds) {
                        firebaseAnalytics.logEvent("click_convert_system", null)
                        admobManager.adClickIconConverter()
                        mInterstitialAdmob = AdMobManager.adClickIconConverter
                        mInterstitialAdmob?.show(requireActivity())
                    }
                }
                else -> {
                    // For example, tapping Length reaches this branch and passes
                    // TypeConvert.Length as the argument to the shared screen, as do Area,
                    // Temperature, Volume, Weight, Data, Speed and Time.
                    navigateToDetail(convert.type)
                    if (!requireActivity().getBaseConfig().isNoAds) {
                        // All types that use the shared screen log one common event name here, so
                        // analytics cannot tell them apart.
                        firebaseAnalytics.logEvent("click_convert_same_value", null)
                        admobManager.adClickIconConverter()
                        mInterstitialAdmob = AdMobManager.adClickIconConverter
                        mInterstitialAdmob?.show(requireActivity())
                    }
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_convert).apply {
            // The 13 items from listConvert fill three columns as four full rows plus a last row
            // holding only Time.
            layoutManager = GridLayoutManager(requireContext(),3)
            // Tells the RecyclerView that changes to its items do not change its own size.
            setHasFixedSize(true)
            adapter = convertAdapter
        }
        // The list is rebuilt from string resources each time initView runs, so it follows the
        // current locale.
        convertAdapter.submitList(listConvert())

        // Unlike the click handler, this check reads the config from requireContext().
        if (!requireContext().getBaseConfig().isNoAds) {
            // The withContext(Dispatchers.Main) call runs the AdLoader setup, including
            // requireContext(), on the main thread. The empty catch swallows any exception thrown
            // while starting the load, such as requireContext() when the fragment is detached. The
            // coroutine is not tied to this fragment's lifecycle.
            GlobalScope.launch {
                withContext(Dispatchers.Main){
                    try {
                        loadAdmobNative()
                    } catch (e: Exception){}
                }
            }
        }
    }

    /**
     * Does nothing; native ads here start from initView instead.
     */
    override fun loadAdmobConfig() {
    }

    override fun onClick(v: View?) {

    }

    /**
     * Navigates with a raw action id through the NavController that owns this fragment's view.
     * requireView() throws if the view has already been destroyed.
     */
    private fun navigationAction(action: Int){
        requireView().findNavController().navigate(action)
    }

    private fun navigateToDetail(convertType: TypeConvert){
        // The Safe Args generated directions carry the TypeConvert value as a typed argument to
        // the shared screen.
        val action = ConvertFragmentDirections.actionNavigationConvertToOtherConvertFragment(convertType)
        requireView().findNavController().navigate(action)
    }

    /**
     * The order of the adds sets the order in the grid, read row by row. getString needs the
     * fragment to be attached to a context.
     */
    private fun listConvert(): MutableList<ConvertItem> {
        val list = mutableListOf<ConvertItem>()
        list.add(ConvertItem(
            getString(R.string.area),
            R.drawable.ic_convert_area,
            TypeConvert.Area
        ))
        list.add(ConvertItem(
            getString(R.string.length),
            R.drawable.ic_convert_length,
            TypeConvert.Length
        ))
        list.add(ConvertItem(
            getString(R.string.temperature),
            R.drawable.ic_convert_temp,
            TypeConvert.Temperature
        ))
        list.add(ConvertItem(
            getString(R.string.volume),
            R.drawable.ic_convert_volume,
            TypeConvert.Volume
        ))
        list.add(ConvertItem(
            getString(R.string.weight),
            R.drawable.ic_convert_weight,
            TypeConvert.Weight
        ))
        list.add(ConvertItem(
            getString(R.string.data),
            R.drawable.ic_convert_data,
            TypeConvert.Data
        ))
        list.add(ConvertItem(
            getString(R.string.bmi),
            R.drawable.ic_convert_bmi,
            TypeConvert.Bmi
        ))
        list.add(ConvertItem(
            getString(R.string.system),
            R.drawable.ic_convert_system,
            TypeConvert.System
        ))
        list.add(ConvertItem(
            getString(R.string.speed),
            R.drawable.ic_convert_speed,
            TypeConvert.Speed
        ))
        list.add(ConvertItem(
            getString(R.string.sale),
            R.drawable.ic_convert_sale,
            TypeConvert.Sale
        ))
        list.add(ConvertItem(
            getString(R.string.age),
            R.drawable.ic_convert_age,
            TypeConvert.Age
        ))
        list.add(ConvertItem(
            getString(R.string.date),
            R.drawable.ic_convert_date,
            TypeConvert.Date
        ))
        list.add(ConvertItem(
            getString(R.string.time),
            R.drawable.ic_convert_time,
            TypeConvert.Time
        ))
        return list
    }

    /**
     * Holds the ad now shown in ad_frame_convert, written by all three loaders. It is null before
     * the first success and after onDestroyView.
     */
    private var currentNativeAd: NativeAd? = null

    override fun onDestroyView() {
        // The shown ad goes with its view; the next view loads a new one.
        currentNativeAd?.destroy()
        // Clearing the field stops a later successful load from calling destroy a second time on
        // this ad.
        currentNativeAd = null
        super.onDestroyView()
    }

    /**
     * Requests one native ad from the first unit. A success is shown through the forNativeAd
     * callback; a failure passes the request to loadAdmobNativeTwo.
     */
    internal fun loadAdmobNative(){
        val builder = AdLoader.Builder(requireContext(), "YOUR_NATIVE_AD_UNIT_ID_1")
        builder.forNativeAd { nativeAd: NativeAd ->
            // Show the ad.
            var isDestroyed = false
            // Activity.isDestroyed exists only from API 17, so on older devices isDestroyed stays
            // false and only isFinishing and isChangingConfigurations are checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // The ad can arrive after the fragment's view is gone (or the fragment is detached,
                // when requireActivity() would throw), so it is destroyed without touching any view.
                if (view == null) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                isDestroyed = requireActivity().isDestroyed
            }
            // An ad that arrives while the activity is finishing or being recreated is destroyed
            // instead of shown, so it is never attached to a view that is going away.
            if (isDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations) {
                nativeAd.destroy()
                return@forNativeAd
            }
            // Each successful load replaces the previous ad, which is destroyed.
            currentNativeAd?.destroy()
            currentNativeAd = nativeAd
            // The view is inflated with a null parent, so the layout params of its root are
            // ignored and the frame applies its defaults when the view is added.
            val adView =
                layoutInflater
                    .inflate(R.layout.ads_native, null) as NativeAdView
            populateNativeAdView(nativeAd, adView)
            // Clearing the frame first keeps at most one ad view in it.
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert).removeAllViews()
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert).addView(adView)
        }

        // Uses the default native ad options, with nothing customised.
        val adOptions = NativeAdOptions.Builder().build()

        builder.withNativeAdOptions(adOptions)

        val adLoader =
            builder.withAdListener(
                object : AdListener() {
                    // The fallback call is wrapped in try, so an exception such as
                    // requireContext() failing after the fragment is detached is swallowed. That
                    // ends the chain quietly.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        firebaseAnalytics.logEvent("ADS_FAILED_NATIVE", null)
                        // Fall back to the second ad unit.
                        try {
                            loadAdmobNativeTwo()
                        } catch (e: Exception){}

                    }

                    // Impression, click and load each log their own event, and the unit suffix
                    // (none, _TWO, _THREE) tells the units apart in analytics.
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
                }
            )
                .build()

        // loadAd returns at once; the result arrives later through forNativeAd or the listener.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Second unit in the chain. The display logic is the same as in loadAdmobNative, including the
     * lifecycle checks before touching any view. Its failure falls through to
     * loadAdmobNativeThree.
     */
    private fun loadAdmobNativeTwo(){
        val builder = AdLoader.Builder(requireContext(), "YOUR_NATIVE_AD_UNIT_ID_2")
        builder.forNativeAd { nativeAd: NativeAd ->
            // Show the ad.
            var isDestroyed = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // With no view, the ad is destroyed before requireActivity() or requireView() can
                // throw.
                if (view == null) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                isDestroyed = requireActivity().isDestroyed
            }
            if (isDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations) {
                nativeAd.destroy()
                return@forNativeAd
            }
            // Destroying the earlier ad before taking the new one leaves exactly one live ad owned
            // by this fragment.
            currentNativeAd?.destroy()
            currentNativeAd = nativeAd
            val adView =
                layoutInflater
                    .inflate(R.layout.ads_native, null) as NativeAdView
            populateNativeAdView(nativeAd, adView)
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert).removeAllViews()
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert).addView(adView)
        }

        val adOptions = NativeAdOptions.Builder().build()

        builder.withNativeAdOptions(adOptions)

        val adLoader =
            builder.withAdListener(
                object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        firebaseAnalytics.logEvent("ADS_FAILED_NATIVE_TWO", null)
                        // Fall back to the third ad unit.
                        try {
                            loadAdmobNativeThree()
                        } catch (e: Exception){}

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
                }
            )
                .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }
    /**
     * Last unit in the chain. Its failure only logs an event, so the frame keeps whatever it
     * holds, which is nothing if every unit failed for this view.
     */
    private fun loadAdmobNativeThree(){
        val builder = AdLoader.Builder(requireContext(), "YOUR_NATIVE_AD_UNIT_ID_3")
        builder.forNativeAd { nativeAd: NativeAd ->
            // Show the ad.
            var isDestroyed = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (view == null) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                isDestroyed = requireActivity().isDestroyed
            }
            // This is the same lifecycle gate as in the first two loaders, so a late ad is never
            // attached during finish or recreation.
            if (isDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations) {
                nativeAd.destroy()
                return@forNativeAd
            }
            currentNativeAd?.destroy()
            currentNativeAd = nativeAd
            val adView =
                layoutInflater
                    .inflate(R.layout.ads_native, null) as NativeAdView
            populateNativeAdView(nativeAd, adView)
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert).removeAllViews()
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert).addView(adView)
        }

        val adOptions = NativeAdOptions.Builder().build()

        builder.withNativeAdOptions(adOptions)

        val adLoader =
            builder.withAdListener(
                object : AdListener() {
                    // No further fallback is tried after this point.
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
                }
            )
                .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Registers the asset views with the NativeAdView, fills them from the ad, and binds the ad
     * last with setNativeAd. The casts throw ClassCastException if ads_native uses other view
     * types for these ids.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Set the ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        // The headline is guaranteed to be in every NativeAd.
        (adView.headlineView as TextView).text = nativeAd.headline

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            // INVISIBLE keeps the body's space in the layout, so the other assets do not move.
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            // The call-to-action button is also hidden with INVISIBLE, which keeps its space.
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            // A missing icon uses GONE, unlike body and call-to-action, so its space collapses.
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            // The drawable is set before the icon is made visible, so it is never shown empty.
            adView.iconView?.visibility = View.VISIBLE
        }

        // Called only after every asset view is assigned and filled, so the bound ad sees the
        // final views.
        adView.setNativeAd(nativeAd)
    }

}
