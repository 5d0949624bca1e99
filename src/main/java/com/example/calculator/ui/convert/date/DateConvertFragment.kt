/*
 * Runs a date calculator screen where the user picks two dates, a birthday and a "today" date,
 * from pop-up pickers, with a native ad shown below. Each pick is written into its text view and
 * passed to DateConvertViewModel, then calculatorDate() is called; the year, month and week
 * results and any error text come back through LiveData observed in onActivityCreated. onResume
 * resets both dates to defaults and recalculates every time the screen returns. Native ads are
 * tried from up to three ad units in turn, each requested only when the previous one fails. The ad
 * on screen is kept in currentNativeAd and destroyed when it is replaced or when the view is
 * destroyed.
 */
package com.example.calculator.ui.convert.date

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
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.example.calculator.R
import com.example.calculator.extension.getBaseConfig
import com.example.calculator.extension.toast
import com.example.calculator.ui.base.BaseFragment
import com.example.calculator.views.MyButton
import com.example.calculator.views.MyTextView
import com.example.calculator.views.datepicker.popwindow.DatePickerPopWin
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.viewmodel.ext.android.viewModel

class DateConvertFragment : BaseFragment(){

    /**
     * Obtained through Koin and scoped to this fragment, so the computed results outlive the view
     * being recreated.
     */
    private val viewModel: DateConvertViewModel by viewModel()
    /**
     * Each ad callback destroys the old ad before storing the new one, and onDestroyView destroys
     * and clears it, so this field holds at most one live ad.
     */
    private var currentNativeAd: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed. Popping to navigation_convert with inclusive false keeps that
        // destination and removes every screen above it, not only this one.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireView().findNavController().popBackStack(R.id.navigation_convert, false)
        }
    }

    override fun setLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_convert_date, container, false)
    }

    override fun initView() {
        view!!.findViewById<MyTextView>(R.id.tv_unit_first).text = getString(R.string.from)
        view!!.findViewById<MyTextView>(R.id.tv_unit_second).text = getString(R.string.to)
        initPicker()
        view!!.findViewById<ImageView>(R.id.img_back).setOnClickListener {
            requireView().findNavController().popBackStack()
        }
        // Ads are requested only when the stored config does not mark the user as ad-free. The
        // coroutine runs on the main dispatcher because the loader inflates views and touches the
        // fragment. Any exception thrown while starting the load is discarded, so the screen keeps
        // working with an empty ad frame.
        if (!requireContext().getBaseConfig().isNoAds) {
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


    private fun initPicker(){
        // Used only to format the date each picker opens on; the view model receives the picker's
        // own dateDesc text.
        val sd = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        view!!.findViewById<LinearLayout>(R.id.btn_birthday).setOnClickListener {
            // Each tap builds a fresh picker that opens on the current date, with years limited to
            // 1900–2550. On confirm, the chosen text is shown and stored as the birthday, and the
            // result is recalculated; the three unnamed callback values are ignored.
            val datePickerPopWin: DatePickerPopWin = DatePickerPopWin.Builder(context) { _, _, _, dateDesc ->
                view!!.findViewById<MyTextView>(R.id.tv_birthday).text = dateDesc
                viewModel.setBirthday(dateDesc)
                viewModel.calculatorDate()
            }.minYear(1900) //min year in loop
                .maxYear(2550)
                .dateChose(sd.format(Date())) // date chose when init popwindow
                .build()
            datePickerPopWin.showPopWin(requireActivity())
        }

        view!!.findViewById<LinearLayout>(R.id.btn_today).setOnClickListener {
            // Works like the birthday picker but replaces the second date, so either date can
            // change on its own and each change triggers a recalculation.
            val datePickerPopWin: DatePickerPopWin = DatePickerPopWin.Builder(context) { _, _, _, dateDesc ->
                view!!.findViewById<MyTextView>(R.id.tv_today).text = dateDesc
                viewModel.setToday(dateDesc)
                viewModel.calculatorDate()
            }.minYear(1900) //min year in loop
                .maxYear(2550)
                .dateChose(sd.format(Date())) // date chose when init popwindow
                .build()
            datePickerPopWin.showPopWin(requireActivity())
        }

        view!!.findViewById<MyButton>(R.id.btn_share).setOnClickListener {
        }
    }


    override fun onClick(v: View?) {

    }

    override fun loadAdmobConfig() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the same layout as setLayout.
        return inflater.inflate(R.layout.fragment_convert_date, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers use viewLifecycleOwner, so they stop with the view and are not stacked when
        // the fragment gets a new view. Each value is shown through toString(), so its type in the
        // view model decides the displayed text.
        viewModel.mYear.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<MyTextView>(R.id.tv_year).text = it.toString()
        })
        viewModel.mMonth.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<MyTextView>(R.id.tv_month).text = it.toString()
        })
        viewModel.mWeek.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<MyTextView>(R.id.tv_week).text = it.toString()
        })
        // Each emitted error value is shown as a toast on the activity.
        viewModel.showError.observe(viewLifecycleOwner, Observer {
            requireActivity().toast(it)
        })
    }

    override fun onResume() {
        super.onResume()
        // Both defaults use this pattern; for example, the birthday below renders as "Tuesday,
        // 01-02-2000". The view model is therefore given strings in this form here and in the
        // picker's form after a pick.
        val sd = SimpleDateFormat("EEEE, dd-MM-yyyy", Locale.US)
        view!!.findViewById<MyTextView>(R.id.tv_today).text = sd.format(Date())
        val realToday = sd.format(Date())
        viewModel.setToday(realToday)

        // Calendar months are zero-based, so MONTH = 1 means February. The default birthday is 1
        // February 2000 and keeps the current time of day.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, 2000)
        calendar.set(Calendar.MONTH, 1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        view!!.findViewById<MyTextView>(R.id.tv_birthday).setText(sd.format(calendar.time))
        val realDay = sd.format(calendar.time)
        viewModel.setBirthday(realDay)
        // Runs on every resume, so coming back to this screen replaces any dates picked earlier
        // with these defaults and recalculates.
        viewModel.calculatorDate()
    }

    override fun onDestroyView() {
        // The shown ad goes with its view; the next view loads a new one.
        currentNativeAd?.destroy()
        currentNativeAd = null
        super.onDestroyView()
    }

    /**
     * Loads the native ad; on failure falls back to the second ad unit.
     */
    fun loadAdmobNative() {
        val builder = AdLoader.Builder(requireContext(), "YOUR_NATIVE_AD_UNIT_ID")
        // Called with the loaded ad. The ad is destroyed and dropped when the view is gone or the
        // activity is destroyed, finishing or being recreated, because no live screen would show
        // it.
        builder.forNativeAd {
            var isDestroyed = false
            // Activity.isDestroyed exists only from API 17, so below that level just the finishing
            // and configuration-change checks run.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // With the view gone (and requireActivity() throws once the fragment is detached)
                // the ad is destroyed before anything else is read.
                if (view == null) {
                    it.destroy()
                    return@forNativeAd
                }
                isDestroyed = requireActivity().isDestroyed
            }
            if (isDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations) {
                it.destroy()
                return@forNativeAd
            }
            // The previous ad is destroyed before the new one takes its place, and the frame is
            // emptied before the new view is added, so only one ad view is displayed.
            currentNativeAd?.destroy()
            currentNativeAd = it
            val adView =
                layoutInflater.inflate(R.layout.ads_native, null) as NativeAdView
            populateNativeAdView(it, adView)
            view!!.findViewById<FrameLayout>(R.id.ad_frame_convert_date).removeAllViews()
            view!!.findViewById<FrameLayout>(R.id.ad_frame_convert_date).addView(adView)

        }

        val adOptions = NativeAdOptions.Builder()
            .build()

        builder.withNativeAdOptions(adOptions)

        // The listener only logs analytics events, except on failure. A failure starts the second
        // ad unit, whose own failure starts the third, so one call tries at most three units in
        // sequence.
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                firebaseAnalytics.logEvent("ADS_FAILED_NATIVE", null)
                try {
                    // requireContext() in the next loader throws once the fragment is detached.
                    // The catch keeps such a late failure from crashing and ends the chain there.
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
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Second ad unit, reached only from loadAdmobNative's failure callback. Its ad handling
     * matches the first, and its events carry the _TWO suffix.
     */
    private fun loadAdmobNativeTwo() {
        val builder = AdLoader.Builder(requireContext(), "YOUR_NATIVE_AD_UNIT_ID_TWO")
        builder.forNativeAd {
            var isDestroyed = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (view == null) {
                    it.destroy()
                    return@forNativeAd
                }
                isDestroyed = requireActivity().isDestroyed
            }
            if (isDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations) {
                it.destroy()
                return@forNativeAd
            }
            currentNativeAd?.destroy()
            currentNativeAd = it
            val adView =
                layoutInflater.inflate(R.layout.ads_native, null) as NativeAdView
            populateNativeAdView(it, adView)
            view!!.findViewById<FrameLayout>(R.id.ad_frame_convert_date).removeAllViews()
            view!!.findViewById<FrameLayout>(R.id.ad_frame_convert_date).addView(adView)

        }

        val adOptions = NativeAdOptions.Builder()
            .build()

        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                firebaseAnalytics.logEvent("ADS_FAILED_NATIVE_TWO", null)
                try {
                    // Same guard as in loadAdmobNative: a detached fragment ends the chain instead
                    // of crashing.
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
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Last unit in the chain. Its failure is only logged, so no further request is made and the
     * frame keeps whatever it already showed.
     */
    private fun loadAdmobNativeThree() {
        val builder = AdLoader.Builder(requireContext(), "YOUR_NATIVE_AD_UNIT_ID_THREE")
        builder.forNativeAd {
            var isDestroyed = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (view == null) {
                    it.destroy()
                    return@forNativeAd
                }
                isDestroyed = requireActivity().isDestroyed
            }
            if (isDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations) {
                it.destroy()
                return@forNativeAd
            }
            currentNativeAd?.destroy()
            currentNativeAd = it
            val adView =
                layoutInflater.inflate(R.layout.ads_native, null) as NativeAdView
            populateNativeAdView(it, adView)
            view!!.findViewById<FrameLayout>(R.id.ad_frame_convert_date).removeAllViews()
            view!!.findViewById<FrameLayout>(R.id.ad_frame_convert_date).addView(adView)

        }

        val adOptions = NativeAdOptions.Builder()
            .build()

        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(object : AdListener() {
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

    /**
     * Binds the layout's child views as the ad's asset views and fills them from the ad.
     * setNativeAd runs last, after every asset view is assigned and filled.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Set the ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

        (adView.headlineView as TextView).text = nativeAd.headline

        // Optional assets are checked before they are displayed.
        if (nativeAd.body == null) {
            // A missing body or call to action uses INVISIBLE, which keeps its space so the layout
            // does not shift.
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
            // A missing icon uses GONE, so the layout closes the gap it would take.
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        // Registers the native ad with the populated view.
        adView.setNativeAd(nativeAd)
    }

    companion object {
        /**
         * Creates the fragment with no arguments; nothing is passed in a Bundle.
         */
        fun newInstance(): DateConvertFragment {
            return DateConvertFragment()
        }
    }
}
