/*
 * Runs a number-base converter screen. A custom on-screen keypad edits the first field. After
 * every key press or base change, the text, the two chosen list positions and the rounding digit
 * count go to the view model, and its observed result is written into the second field. The base
 * picked for the input decides which keypad groups are enabled, so keys for digits that base
 * cannot hold are grayed out. The fragment-wide textView field is repointed both by the key
 * handler and by the result observer. Unless ads are turned off in settings, native ads load
 * through a chain of up to three loaders, each starting the next when it fails, and the shown ad
 * is destroyed with the view.
 */
package com.example.calculator.ui.convert.system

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
import androidx.constraintlayout.widget.Group
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.example.calculator.R
import com.example.calculator.data.model.ConverterEntity
import com.example.calculator.data.model.KeyboardPressEntity
import com.example.calculator.data.model.RoundUpType
import com.example.calculator.extension.getBaseConfig
import com.example.calculator.extension.getColorFromAttribute
import com.example.calculator.helper.checkPercentCal
import com.example.calculator.helper.checkPosWithText
import com.example.calculator.helper.checkRemoveCal
import com.example.calculator.helper.listSystem
import com.example.calculator.helper.getValueInPosTouch
import com.example.calculator.helper.insertFormatNumber
import com.example.calculator.helper.insertTextCal
import com.example.calculator.helper.KeyboardType
import com.example.calculator.helper.insertable
import com.example.calculator.ui.base.BaseFragment
import com.example.calculator.ui.dialog.ConvertSecondDialog
import com.example.calculator.ui.dialog.ConverterFirstDialog
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

import kotlinx.android.synthetic.main.fragment_convert_system.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.viewmodel.ext.android.getViewModel

class SystemConvertFragment : BaseFragment() {
    /**
     * Created lazily on first access, which happens only from listeners and the observer set up
     * once the view exists.
     */
    private val viewModel by lazy { getViewModel<SystemConvertViewModel>() }

    /**
     * Holds the native ad now on screen, so a newer ad or onDestroyView can destroy it; null while
     * none is kept.
     */
    private var currentNativeAd: NativeAd? = null

    /**
     * Shared target field: handlerClickButton points it at the first field and the result observer
     * at the second, so whichever ran last decides what it refers to.
     */
    private lateinit var textView: EditText

    /**
     * Filled from listSystem in initView; the index each picker dialog returns is read back
     * against this list.
     */
    var mListConvert: ArrayList<ConverterEntity> = ArrayList()

    /**
     * Indexes into mListConvert of the source and target bases; both start at 0 and are passed to
     * every converter call.
     */
    var fistPosition = 0
    var secondPosition = 0

    /**
     * Grouping flag handed to the insert and remove helpers; taken from the thousand-separator
     * setting in onCreate.
     */
    var isGroup = true
    /**
     * Digit count passed to the converter; stays 6 unless onCreate matches a stored rounding
     * setting.
     */
    var roundUp = 6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = requireContext().getBaseConfig()
        isGroup = config.thousandSeparator
        // Each branch compares the stored string with an enum value's toString, so a setting equal
        // to RoundUpType.ThreeDigit gives roundUp 3; a value matching none leaves the default 6.
        var roundUpSetting = config.roundUp
        if (roundUpSetting == RoundUpType.TwoDigit.toString())
            roundUp = 2
        else if (roundUpSetting == RoundUpType.ThreeDigit.toString())
            roundUp = 3
        else if (roundUpSetting == RoundUpType.FourDigit.toString())
            roundUp = 4
        else if (roundUpSetting == RoundUpType.FiveDigit.toString())
            roundUp = 5
        else if (roundUpSetting == RoundUpType.SixDigit.toString())
            roundUp = 6
        else if (roundUpSetting == RoundUpType.SevenDigit.toString())
            roundUp = 7
        else if (roundUpSetting == RoundUpType.EightDigit.toString())
            roundUp = 8
        else if (roundUpSetting == RoundUpType.NineDigit.toString())
            roundUp = 9
        // Back pops the stack down to navigation_convert and keeps that destination; the callback
        // is tied to this fragment as lifecycle owner, so it only handles back while the fragment
        // is started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            requireView().findNavController().popBackStack(R.id.navigation_convert, false)
        }
    }

    override fun setLayout(inflater: LayoutInflater, containerView: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_convert_system, containerView, false)
    }

    private fun disableSoftKeyboard(editText: EditText) {
        // A raw input type plus selectable text keeps the cursor and selection working while
        // digits come only from the on-screen keys.
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        editText.setTextIsSelectable(true)
    }

    override fun initView() {
        img_back.setOnClickListener {
            findNavController().popBackStack()
        }

        disableSoftKeyboard(ed_value_first)
        disableSoftKeyboard(ed_value_second)

        onTouch(ed_value_first)
        onTouch(ed_value_second)

        // The second field only shows results: it takes no focus, cursor or clicks, so the cursor
        // the key handler reads always belongs to the first field.
        ed_value_second.isFocusable = false
        ed_value_second.isCursorVisible = false
        ed_value_second.isClickable = false

        // Focus goes to the first field so selectionStart in handlerClickButton refers to a live
        // cursor from the start.
        ed_value_first.requestFocus()

        initButton()

        // Both pickers start on the first list entry, and the keypad starts with group_decimal
        // disabled, the same enable and disable pair the DEC choice sets.
        mListConvert = listSystem
        tv_spinner_first.text = mListConvert[0].title
        tv_spinner_second.text = mListConvert[0].title
        tv_unit_first.text = mListConvert[0].fullName
        tv_unit_second.text = mListConvert[0].fullName

        updateStateButtonEnable(requireView().findViewById(R.id.group_all))
        updateStateButtonDisable(requireView().findViewById(R.id.group_decimal))

        tv_spinner_first.setOnClickListener {
            ConverterFirstDialog(requireActivity(), mListConvert) {
                fistPosition = it
                // Enabling group_all first undoes any group disabled by an earlier choice, then
                // the chosen base's own group is disabled. HEX leaves every key enabled, and a
                // title outside these four leaves the keypad as it was.
                when (mListConvert[it].title) {
                    "BIN" -> {
                        updateStateButtonEnable(requireView().findViewById(R.id.group_all))
                        updateStateButtonDisable(requireView().findViewById(R.id.group_bin))
                    }
                    "DEC" -> {
                        updateStateButtonEnable(requireView().findViewById(R.id.group_all))
                        updateStateButtonDisable(requireView().findViewById(R.id.group_decimal))
                    }
                    "HEX" -> {
                        updateStateButtonEnable(requireView().findViewById(R.id.group_all))
                    }
                    "OCT" -> {
                        updateStateButtonEnable(requireView().findViewById(R.id.group_all))
                        updateStateButtonDisable(requireView().findViewById(R.id.group_octal))
                    }
                }
                tv_spinner_first.text = mListConvert[it].title
                tv_unit_first.text = mListConvert[it].fullName
                // The input is cleared because digits typed for the old base may be invalid in the
                // new one, and so is the digit count. The converter then runs on an empty string.
                ed_value_first.setText("")
                ed_value_second.setText("")
                countNumber = 0
                viewModel.converter(
                    ed_value_first.text.toString(),
                    fistPosition,
                    secondPosition,
                    roundUp
                )
            }
        }

        tv_spinner_second.setOnClickListener {
            ConvertSecondDialog(requireActivity(), mListConvert) {
                // Changing only the target base keeps the typed input and reruns the conversion
                // with the new secondPosition.
                secondPosition = it
                tv_spinner_second.text = mListConvert[it].title
                tv_unit_second.text = mListConvert[it].fullName
                viewModel.converter(
                    ed_value_first.text.toString(),
                    fistPosition,
                    secondPosition,
                    roundUp
                )
            }
        }
        if (!requireContext().getBaseConfig().isNoAds) {
            // Ad loading is moved onto the main dispatcher, since the loader callbacks inflate
            // views and touch the fragment's layout.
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

    // Passes touches to the field with input disabled so the cursor moves without the soft keyboard
    @SuppressLint("Recycle", "ClickableViewAccessibility")
    private fun onTouch(textView: EditText) {
        // The field's own input type is saved before the event and put back after it, so the field
        // keeps its configured type between touches; returning true marks the touch as handled
        // here.
        textView.setOnTouchListener { _, event ->
            val inType = textView.inputType
            textView.inputType = InputType.TYPE_NULL
            textView.onTouchEvent(event)
            textView.inputType = inType
            return@setOnTouchListener true
        }
    }

    /**
     * Every key builds a KeyboardPressEntity and goes through handlerClickButton. Letters A to F
     * are sent as NUMBER just like the digits, and whether they can be pressed depends only on the
     * enabled groups.
     */
    private fun initButton() {
        btn_delete.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.REMOVE, ""))
        }

        btn_0.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "0"))
        }

        btn_c.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.CLEAR, ""))
        }

        btn_1.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "1"))
        }

        btn_2.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "2"))
        }

        btn_3.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "3"))
        }

        btn_4.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "4"))
        }

        btn_5.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "5"))
        }

        btn_6.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "6"))
        }

        btn_7.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "7"))
        }

        btn_8.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "8"))
        }

        btn_9.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "9"))
        }

        btn_decimal.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.PHAY, "."))
        }

        btn_A.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "A"))
        }

        btn_B.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "B"))
        }

        btn_C.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "C"))
        }

        btn_D.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "D"))
        }

        btn_E.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "E"))
        }

        btn_F.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "F"))
        }
    }

    /**
     * Each key edits the first field at its cursor, then converts the whole text again. Even an
     * ignored key, say a sixteenth digit, still triggers a converter call with unchanged input.
     */
    private fun handlerClickButton(event: KeyboardPressEntity) {
        // Set here on every press because the result observer repoints the shared field at the
        // second field.
        textView = ed_value_first
        val pos = textView.selectionStart
        val valueText = textView.text.toString()

        // The press is dropped entirely, with no conversion and no change to lastKeyboardType,
        // when checkPosWithText returns true for this cursor and text.
        if (checkPosWithText(pos, valueText)) return

        when (event.typeCal) {
            KeyboardType.CLEAR -> {
                textView.setText("")
                countNumber = 0
                insertable = true
            }
            KeyboardType.NUMBER -> {
                // countNumber caps entry at 15 digit presses. Once it reaches 15, further digits
                // are ignored until CLEAR, REMOVE, an operator or a base change lowers it.
                if (countNumber < 15) {
                    // The key's character is appended to whatever checkPercentCal returns for this
                    // position, then inserted with grouping set by isGroup.
                    val nowPercent = checkPercentCal(valueText, pos)
                    insertFormatNumber(
                        textView,
                        valueText,
                        pos,
                        nowPercent + event.valueCal,
                        isGroup
                    )
                    countNumber += 1
                }
            }
            KeyboardType.PHAY -> {
                if (countNumber < 15) {
                    // A point is inserted only if the value around the cursor has none yet, so
                    // 3.14 cannot gain a second point; a point press never changes countNumber.
                    val valueInPosTouch = getValueInPosTouch(pos, valueText)!!
                    if (!valueInPosTouch.contains(".")) insertTextCal(
                        textView,
                        valueText,
                        pos,
                        event.valueCal
                    )
                }
            }
            KeyboardType.CALCULATION -> {
                // An operator is inserted only after a key of another type that is not CLEAR, so
                // two operators cannot follow each other and none can start fresh text; inserting
                // one restarts the digit count at 0.
                if (this.lastKeyboardType != null && this.lastKeyboardType != event.typeCal
                    && this.lastKeyboardType != KeyboardType.CLEAR
                ) {
                    insertTextCal(
                        textView,
                        valueText,
                        pos,
                        event.valueCal
                    )
                    countNumber = 0
                }
            }
            KeyboardType.REMOVE -> {
                // Nothing is removed when the text is empty or the cursor is at its start, so
                // countNumber is lowered only when a character can actually go.
                if (valueText.isNotEmpty() && pos > 0) {
                    val pos = textView.selectionStart
                    val valueText = textView.text.toString()

                    checkRemoveCal(pos, valueText, textView, isGroup)
                    countNumber -= 1
                }
            }
            else -> {}
        }

        viewModel.converter(
            textView.text.toString(),
            fistPosition,
            secondPosition,
            roundUp
        )

        // Deleting with the cursor at position 0 or 1 clears the last type. Removing the only
        // character of "5", for example, leaves null, so a following operator is refused as if the
        // text were new.
        lastKeyboardType = if (event.typeCal == KeyboardType.REMOVE && pos <= 1) {
            null
        } else {
            event.typeCal
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed with viewLifecycleOwner, so the observer is removed with the view and results
        // never reach a destroyed field; each result replaces the second field's whole text.
        viewModel.mResultConverter.observe(viewLifecycleOwner) { value ->
            textView = ed_value_second
            textView.setText(value)
        }
    }

    /**
     * Every id the Group references is looked up as a Button, disabled and grayed, so its key can
     * no longer reach handlerClickButton.
     */
    fun updateStateButtonDisable(layout: Group) {
        val listButton = layout.referencedIds
        for (i in listButton) {
            requireView().findViewById<Button>(i).isEnabled = false
            requireView().findViewById<Button>(i).setTextColor(requireContext().getColor(R.color.md_gray))
        }
    }

    /**
     * The reverse of updateStateButtonDisable: each referenced Button is enabled again and
     * recolored from the theme's textColorButtonNumber attribute.
     */
    fun updateStateButtonEnable(layout: Group) {
        val listButton = layout.referencedIds
        for (i in listButton) {
            requireView().findViewById<Button>(i).isEnabled = true
            requireView().findViewById<Button>(i).setTextColor(requireContext().getColorFromAttribute(R.attr.textColorButtonNumber))
        }
    }

    override fun onDestroyView() {
        // The shown ad goes with its view; the next view loads a new one.
        currentNativeAd?.destroy()
        // With the field cleared, an ad arriving later starts from no current ad.
        currentNativeAd = null
        super.onDestroyView()
    }

    /**
     * First of three loaders. Each one that fails logs an event and starts the next, and the third
     * only logs, so at most three requests are made per call.
     */
    private fun loadAdmobNative() {
        val builder = AdLoader.Builder(requireContext(), "YOUR_NATIVE_AD_UNIT_ID")

        builder.forNativeAd { nativeAd ->
            val isDestroyed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // The ad may arrive after the fragment's view is gone. Checking the view first
                    // also avoids requireActivity() throwing once the fragment is detached.
                    // Activity.isDestroyed needs API 17, so older devices assume false.
                    view == null || requireActivity().isDestroyed
                } else false
                // isFinishing and isChangingConfigurations are checked on every API level, unlike
                // isDestroyed; an ad arriving in any of these states is destroyed instead of
                // shown.
                if (isDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations
                ) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                // The previous ad is destroyed before the new one is kept, so the fragment holds a
                // single ad at a time.
                currentNativeAd?.destroy()
                currentNativeAd = nativeAd

                // Inflated without a parent, filled, then placed into ad_frame_convert_system
                // after its old contents are removed, so a later ad replaces the earlier view.
                val adView = layoutInflater.inflate(
                    R.layout.ads_native,
                    null
                ) as NativeAdView
            this.populateNativeAdView(nativeAd, adView)
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_system).removeAllViews()
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_system).addView(adView)
            }

        val adOptions = NativeAdOptions.Builder()
            .build()

        builder.withNativeAdOptions(adOptions)

        // Listener events only log analytics events, except for a failure, which also hands off to
        // loadAdmobNativeTwo.
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                firebaseAnalytics.logEvent("ADS_FAILED_NATIVE", null)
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
     * Same flow as loadAdmobNative, with its own unit id and event names; a failure here starts
     * the third loader.
     */
    private fun loadAdmobNativeTwo() {
        val builder = AdLoader.Builder(requireContext(), "YOUR_NATIVE_AD_UNIT_ID_TWO")

        builder.forNativeAd { nativeAd ->
            val isDestroyed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // Same guard as in the first loader: an ad arriving after the view or the activity
                // is gone is destroyed instead of shown.
                view == null || requireActivity().isDestroyed
            } else false
            if (isDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations
            ) {
                nativeAd.destroy()
                return@forNativeAd
            }
            currentNativeAd?.destroy()
            currentNativeAd = nativeAd

            val adView = layoutInflater.inflate(
                R.layout.ads_native,
                null
            ) as NativeAdView
            this.populateNativeAdView(nativeAd, adView)
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_system).removeAllViews()
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_system).addView(adView)
        }

        val adOptions = NativeAdOptions.Builder()
            .build()

        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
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
        }).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Last loader in the chain: a failure here is logged and nothing else is tried.
     */
    private fun loadAdmobNativeThree() {
        val builder = AdLoader.Builder(requireContext(), "YOUR_NATIVE_AD_UNIT_ID_THREE")

        builder.forNativeAd { nativeAd ->
            val isDestroyed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                view == null || requireActivity().isDestroyed
            } else false
            if (isDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations
            ) {
                nativeAd.destroy()
                return@forNativeAd
            }
            currentNativeAd?.destroy()
            currentNativeAd = nativeAd

            val adView = layoutInflater.inflate(
                R.layout.ads_native,
                null
            ) as NativeAdView
            this.populateNativeAdView(nativeAd, adView)
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_system).removeAllViews()
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_system).addView(adView)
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
     * Asset views are registered on the NativeAdView before setNativeAd so the SDK can map them. A
     * missing body or call to action is made INVISIBLE, keeping its space, while a missing icon is
     * GONE and frees its space.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

        (adView.headlineView as TextView).text = nativeAd.headline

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

        // Called last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd)
    }

    override fun loadAdmobConfig() {

    }

    override fun onClick(v: View?) {
    }
}
