/*
 * Runs a BMI screen where weight and height are typed through an on-screen keypad instead of the
 * system keyboard, and shows the BMI that the view model computes. Each keypad press goes through
 * handlerClickButton. It edits whichever field has focus, updates a digit counter and the last key
 * type, and then calls convertBmi. The unit dialogs change fistPosition or secondPosition and also
 * call convertBmi. The view model publishes a Double to mResultConverterBmi, and the observer
 * turns it into a two-decimal label and shows or hides the result panel. Grouping and rounding
 * settings are read once in onCreate. Unless ads are turned off, a native ad is loaded through a
 * three-step fallback chain.
 */
package com.example.calculator.ui.convert.bmi

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.navigation.findNavController
import com.example.calculator.R
import com.example.calculator.data.model.KeyboardPressEntity
import com.example.calculator.data.model.RoundUpType
import com.example.calculator.extension.getBaseConfig
import com.example.calculator.helper.checkPercentCal
import com.example.calculator.helper.checkPosWithText
import com.example.calculator.helper.checkRemoveCal
import com.example.calculator.helper.getValueInPosTouch
import com.example.calculator.helper.insertFormatNumber
import com.example.calculator.helper.insertTextCal
import com.example.calculator.helper.listCalHeight
import com.example.calculator.helper.listCalWeight
import com.example.calculator.helper.insertable
import com.example.calculator.helper.KeyboardType
import com.example.calculator.ui.base.BaseFragment
import com.example.calculator.ui.dialog.ConvertSecondDialog
import com.example.calculator.ui.dialog.ConverterFirstDialog
import com.example.calculator.views.MyButton
import com.example.calculator.views.MyEditText
import com.example.calculator.views.MyImageButton
import com.example.calculator.views.MyTextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.viewmodel.ext.android.viewModel

class BmiConvertFragment : BaseFragment() {

    /**
     * The ad now on screen. It is kept so it can be destroyed when a newer ad replaces it or when
     * the view goes away.
     */
    private var currentNativeAd: NativeAd? = null

    /**
     * Whether typed numbers are grouped with thousand separators. It is passed to the formatting
     * helpers and to the view model, and is overwritten from settings in onCreate.
     */
    var isGroup = true
    /**
     * Decimal places passed to the view model for rounding. The value 6 stays when the saved
     * setting matches none of the cases in onCreate.
     */
    var roundUp = 6

    companion object {
        fun newInstance(): BmiConvertFragment {
            return BmiConvertFragment()
        }
    }

    internal val viewModel: BmiConvertViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isGroup = requireContext().getBaseConfig().thousandSeparator
        val roundUpSetting = requireContext().getBaseConfig().roundUp
        // The setting is stored as a RoundUpType name, so it is compared through toString. For
        // example, a stored ThreeDigit gives roundUp = 3. Any value that matches no branch leaves
        // the default in place.
        when (roundUpSetting) {
            RoundUpType.TwoDigit.toString() -> {
                roundUp = 2
            }
            RoundUpType.ThreeDigit.toString() -> {
                roundUp = 3
            }
            RoundUpType.FourDigit.toString() -> {
                roundUp = 4
            }
            RoundUpType.FiveDigit.toString() -> {
                roundUp = 5
            }
            RoundUpType.SixDigit.toString() -> {
                roundUp = 6
            }
            RoundUpType.SevenDigit.toString() -> {
                roundUp = 7
            }
            RoundUpType.EightDigit.toString() -> {
                roundUp = 8
            }
            RoundUpType.NineDigit.toString() -> {
                roundUp = 9
            }
        }

        // The callback is tied to this fragment's lifecycle, so it stops when the fragment is
        // destroyed. Back returns to navigation_convert and keeps it on the stack (inclusive
        // false), dropping every destination above it. The img_back button instead pops only one
        // entry.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) { requireView().findNavController().popBackStack(R.id.navigation_convert, false) }
    }

    override fun setLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_convert_bmi, container, false)
    }

    /**
     * Keeps the field able to hold a cursor and a selection, while onTouch stops the system
     * keyboard from opening. All input then comes from the keypad wired in initButton.
     */
    private fun disableSoftKeyboard(editText: EditText) {
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        editText.setTextIsSelectable(true)
    }

    override fun onClick(v: View?) {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {

        // Both fields get the same two setups: no soft keyboard, and the touch handler that places
        // the cursor.
        disableSoftKeyboard(requireView().findViewById(R.id.ed_value_first))
        disableSoftKeyboard(requireView().findViewById(R.id.ed_value_second))

        onTouch(requireView().findViewById(R.id.ed_value_first))
        onTouch(requireView().findViewById(R.id.ed_value_second))

        // Focus starts on the first field (weight); a touch moves it to the second (height).
        requireView().findViewById<MyEditText>(R.id.ed_value_first).requestFocus()

        initButton()

        // The labels start at index 0 of each unit list, which matches the 0 defaults of
        // fistPosition and secondPosition.
        requireView().findViewById<TextView>(R.id.tv_spinner_first).text = listCalWeight[0].fullName
        requireView().findViewById<TextView>(R.id.tv_spinner_second).text = listCalHeight[0].fullName

        requireView().findViewById<MyTextView>(R.id.tv_unit_first).text = listCalWeight[0].title
        requireView().findViewById<MyTextView>(R.id.tv_unit_second).text = listCalHeight[0].title

        requireView().findViewById<TextView>(R.id.tv_spinner_first).setOnClickListener {
            // Picking a weight unit stores its index, relabels both text views and recomputes at
            // once, so the result follows the new unit without another key press.
            ConverterFirstDialog(requireActivity(), listCalWeight) { position ->
                fistPosition = position
                requireView().findViewById<TextView>(R.id.tv_spinner_first).text = listCalWeight[position].title
                requireView().findViewById<MyTextView>(R.id.tv_unit_first).text = listCalWeight[position].fullName
                convertBmi()
            }
        }

        // The height picker works the same way for secondPosition and listCalHeight.
        requireView().findViewById<TextView>(R.id.tv_spinner_second).setOnClickListener {
            ConvertSecondDialog(requireActivity(), listCalHeight) { position ->
                secondPosition = position
                requireView().findViewById<TextView>(R.id.tv_spinner_second).text = listCalHeight[position].title

                requireView().findViewById<MyTextView>(R.id.tv_unit_second).text = listCalHeight[position].fullName
                convertBmi()
            }
        }

        if (!requireContext().getBaseConfig().isNoAds) {
            GlobalScope.launch {
                // The request starts on the main thread. The catch covers only exceptions thrown
                // while building and starting it, because the ad callbacks run later, outside this
                // try.
                withContext(Dispatchers.Main) {
                    try {
                        loadAdmobNative()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun loadAdmobConfig() {
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onTouch(textView: EditText) {
        // While the event is handled with TYPE_NULL, a tap moves focus and the cursor without
        // opening the soft keyboard. Returning true consumes the event, so no other touch handling
        // runs after the manual call.
        textView.setOnTouchListener { _, event ->
            val inType = textView.inputType // backup the input type
            textView.inputType = InputType.TYPE_NULL // disable soft input
            textView.onTouchEvent(event) // call native handler
            textView.inputType = inType // restore input type
            true

        }
    }

    /**
     * Selected indexes into listCalWeight and listCalHeight. The unit dialogs set them and
     * convertBmi reads them.
     */
    private var fistPosition = 0
    private var secondPosition = 0

    /**
     * The field edited by the current key press. It is reassigned at the start of each
     * handlerClickButton, so it is only set after the first press.
     */
    private lateinit var textView: EditText

    /**
     * Wires each keypad button to handlerClickButton with a key type and a text. Digit buttons
     * send their own character.
     */
    private fun initButton() {
        requireView().findViewById<MyImageButton>(R.id.btn_delete).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.REMOVE, ""))
        }
        requireView().findViewById<MyButton>(R.id.btn_0).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "0"))
        }
        requireView().findViewById<MyButton>(R.id.btn_c).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.CLEAR, ""))
        }
        requireView().findViewById<MyButton>(R.id.btn_1).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "1"))
        }
        requireView().findViewById<MyButton>(R.id.btn_2).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "2"))
        }
        requireView().findViewById<MyButton>(R.id.btn_3).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "3"))
        }
        requireView().findViewById<MyButton>(R.id.btn_4).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "4"))
        }
        requireView().findViewById<MyButton>(R.id.btn_5).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "5"))
        }
        requireView().findViewById<MyButton>(R.id.btn_6).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "6"))
        }
        requireView().findViewById<MyButton>(R.id.btn_7).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "7"))
        }
        requireView().findViewById<MyButton>(R.id.btn_8).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "8"))
        }
        requireView().findViewById<MyButton>(R.id.btn_9).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "9"))
        }
        requireView().findViewById<MyButton>(R.id.btn_decimal).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.PHAY, "."))
        }
        // Like btn_decimal, this button sends a PHAY press with ".", so it follows the same
        // decimal-point rules.
        requireView().findViewById<MyButton>(R.id.btn_plus).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.PHAY, "."))
        }

        requireView().findViewById<ImageView>(R.id.img_back).setOnClickListener {
            requireView().findNavController().popBackStack()
        }
    }

    private fun handlerClickButton(keyboardPressEntity: KeyboardPressEntity) {
        // Every keypad press edits the focused field: the second (height) once touched, else the
        // first (weight).
        textView = requireView().findViewById(
            if (requireView().findViewById<MyEditText>(R.id.ed_value_second).isFocused) R.id.ed_value_second else R.id.ed_value_first
        )
        // The cursor position and text are read before any change. Every branch, and the
        // lastKeyboardType rule at the end, use these old values.
        val posTouch: Int = textView.selectionStart
        val text: String = textView.text.toString()
        // When checkPosWithText returns true for this cursor and text, the press is dropped
        // entirely. Nothing is edited, convertBmi is not called and lastKeyboardType keeps its old
        // value.
        if (checkPosWithText(posTouch, text)) {
            return
        }
        when (keyboardPressEntity.typeCal) {
            // Empties the field and resets the state that the other branches check, so digits can
            // be typed again after the 15 limit was reached.
            KeyboardType.CLEAR -> {
                textView.setText("")
                countNumber = 0
                insertable = true
            }
            KeyboardType.PHAY -> {
                // A point goes in only below the 15 limit, and only if the value at the cursor (as
                // returned by getValueInPosTouch) has no "." yet. For example, "12.5" ignores a
                // second point. This branch leaves countNumber unchanged.
                if (countNumber < 15) {
                    val valueInPosTouch = getValueInPosTouch(posTouch, text)
                    if (!valueInPosTouch!!.contains(".")) {
                        insertTextCal(textView, text, posTouch, keyboardPressEntity.valueCal)
                    }
                }
            }
            KeyboardType.CALCULATION -> {
                // An operator is inserted only after a key of another type that is not CLEAR, so
                // two in a row, or one right after clearing, is refused. A null lastKeyboardType,
                // as after deleting near the front, also blocks it.
                if (lastKeyboardType != null) {
                    if (lastKeyboardType != keyboardPressEntity.typeCal && lastKeyboardType != KeyboardType.CLEAR) {
                        insertTextCal(textView, text, posTouch, keyboardPressEntity.valueCal)
                        countNumber = 0
                    }
                }
            }
            KeyboardType.REMOVE -> {

                // Nothing is deleted in an empty field or with the cursor at the start, and then
                // countNumber stays as it is.
                if (text.isNotEmpty() && posTouch > 0) {
                    val posTouchNew: Int = textView.selectionStart
                    val textNew: String = textView.text.toString()
                    checkRemoveCal(posTouchNew, textNew, textView, isGroup)
                    // The counter drops only when something was deleted. CLEAR and CALCULATION
                    // reset it to 0.
                    countNumber -= 1
                }
            }
            KeyboardType.NUMBER -> {
                // The limit counts digit presses. After 15 digits, further digits and points are
                // ignored until REMOVE lowers the count or CLEAR resets it. The inserted text is
                // checkPercentCal's result followed by the digit, grouped when isGroup is set.
                if (countNumber < 15) {
                    val valueCal = checkPercentCal(text, posTouch)
                    insertFormatNumber(textView, text, posTouch, valueCal + keyboardPressEntity.valueCal, isGroup)
                    countNumber += 1
                }
            }
            else -> {
            }
        }
        // Runs after every press that passed the position check, even when the branch changed
        // nothing, so the result always follows the current text of both fields.
        convertBmi()
        // A REMOVE with the cursor at 0 or 1 sets the last type to null. For example, deleting the
        // first character leaves null, so the next CALCULATION is refused as if the field were
        // empty. Any other press stores its own type.
        lastKeyboardType = if (keyboardPressEntity.typeCal == KeyboardType.REMOVE) {
            if (posTouch > 1) {
                keyboardPressEntity.typeCal
            } else {
                null
            }
        } else {
            keyboardPressEntity.typeCal
        }
    }

    /** BMI of the typed weight (first field) and height (second) in the picked units. */
    private fun convertBmi() {
        // The raw field text, separators included, is passed with isGroup so the view model can
        // read the grouping. The height index is passed before the weight index.
        viewModel.converterBmi(
            requireView().findViewById<MyEditText>(R.id.ed_value_first).text.toString(),
            requireView().findViewById<MyEditText>(R.id.ed_value_second).text.toString(),
            secondPosition,
            fistPosition,
            isGroup,
            roundUp
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The result panel shows once weight and height give a finite BMI.
        viewModel.mResultConverterBmi.observe(viewLifecycleOwner) {
            // The observer uses viewLifecycleOwner, so updates stop when the view is destroyed and
            // start again with the next view.
            requireView().findViewById<View>(R.id.layout_result_bmi).visibility = if (it.isFinite()) View.VISIBLE else View.GONE
            // Locale.US fixes the dot as the decimal separator whatever the device locale. For
            // example, 22.857 shows as "22.86". The text is set even when the panel is hidden.
            requireView().findViewById<MyTextView>(R.id.tv_bmi).text = String.format(Locale.US, "%.2f", it)
        }
    }

    override fun onDestroyView() {
        // The shown ad goes with its view; the next view loads a new one.
        currentNativeAd?.destroy()
        currentNativeAd = null
        super.onDestroyView()
    }

    /**
     * First step of the ad chain. A loaded ad replaces any earlier one in ad_frame_convert_bmi. A
     * failed load logs an event and falls back to loadAdmobNativeTwo. Each step logs its own set
     * of analytics events.
     */
    internal fun loadAdmobNative() {
        val builder = AdLoader.Builder(requireContext(), "YOUR_AD_UNIT_ID_NATIVE")
        builder.forNativeAd { nativeAd ->
            var isDestroyed = false
            // On API 17 and above, an ad that arrives after the fragment's view is gone is destroyed.
            // isDestroyed is only read on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // The ad can arrive after the view is gone. It is then released at once rather
                // than kept, because there is no frame to show it in.
                if (view == null) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                isDestroyed = requireActivity().isDestroyed
            }
            // An activity that is finishing or being recreated for a configuration change would
            // drop the ad view, so the ad is released instead.
            if (isDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations) {
                nativeAd.destroy()
                return@forNativeAd
            }
            // The previous ad is destroyed before the new one takes its place, so this fragment
            // holds at most one ad.
            currentNativeAd?.destroy()
            currentNativeAd = nativeAd
            // The frame is emptied before adding, so only one ad view shows even after several
            // loads.
            val adView = layoutInflater.inflate(R.layout.ads_native, null) as NativeAdView
            populateNativeAdView(nativeAd, adView)
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_bmi).removeAllViews()
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_bmi).addView(adView)
        }
        val adOptions = NativeAdOptions.Builder()
            .build()
        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                firebaseAnalytics.logEvent("ADS_FAILED_NATIVE", null)
                // Exceptions thrown while starting the second request are swallowed, so a failure
                // here cannot reach the ad SDK's callback.
                try {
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
     * Second step, with the same display and lifecycle checks as loadAdmobNative and its own event
     * names. On failure it falls back to loadAdmobNativeThree.
     */
    private fun loadAdmobNativeTwo() {
        val builder = AdLoader.Builder(requireContext(), "YOUR_AD_UNIT_ID_NATIVE_TWO")
        builder.forNativeAd { nativeAd ->
            var isDestroyed = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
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
            currentNativeAd?.destroy()
            currentNativeAd = nativeAd
            val adView = layoutInflater.inflate(R.layout.ads_native, null) as NativeAdView
            populateNativeAdView(nativeAd, adView)
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_bmi).removeAllViews()
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_bmi).addView(adView)
        }
        val adOptions = NativeAdOptions.Builder()
            .build()
        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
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
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Last step of the chain. A failure here is only logged, so the frame keeps whatever it showed
     * before, or stays empty.
     */
    private fun loadAdmobNativeThree() {
        val builder = AdLoader.Builder(requireContext(), "YOUR_AD_UNIT_ID_NATIVE_THREE")
        builder.forNativeAd { nativeAd ->
            var isDestroyed = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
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
            currentNativeAd?.destroy()
            currentNativeAd = nativeAd
            val adView = layoutInflater.inflate(R.layout.ads_native, null) as NativeAdView
            populateNativeAdView(nativeAd, adView)
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_bmi).removeAllViews()
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_bmi).addView(adView)
        }
        val adOptions = NativeAdOptions.Builder()
            .build()
        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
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
     * Binds the ad's assets to the views in ads_native. Each asset view is registered with
     * NativeAdView before setNativeAd is called, so the SDK can attach its tracking to them.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        (adView.headlineView as TextView).text = nativeAd.headline

        // A missing body or call to action becomes INVISIBLE and keeps its space in the layout. A
        // missing icon is GONE and frees its space.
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
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }
        // Called last, once every asset view is assigned and filled, so the ad is shown with its
        // final content.
        adView.setNativeAd(nativeAd)
    }
}
