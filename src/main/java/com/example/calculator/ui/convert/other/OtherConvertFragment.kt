/*
 * Runs a two-field unit converter screen. The conversion type from the navigation args picks one
 * unit list, and a custom keypad edits only the first field. Every key press or unit pick sends
 * the first field's text, both unit indexes and the rounding digits to the view model. The view
 * model's result LiveData is observed and written into the second field, which cannot take focus
 * or clicks. The rounding and thousand-separator settings are read in onCreate, before initView
 * and any key press use them. Unless the no-ads setting is on, a native ad is requested, with up
 * to two more ad units tried in turn on failure; the loaded ad is held in currentNativeAd until
 * onDestroyView.
 */
package com.example.calculator.ui.convert.other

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
import androidx.navigation.fragment.navArgs
import com.example.calculator.R
import com.example.calculator.data.model.ConverterEntity
import com.example.calculator.data.model.KeyboardPressEntity
import com.example.calculator.data.model.RoundUpType
import com.example.calculator.data.model.TypeConvert
import com.example.calculator.extension.beVisible
import com.example.calculator.extension.baseConfig
import com.example.calculator.helper.KeyboardType
import com.example.calculator.helper.checkPercentCal
import com.example.calculator.helper.checkPosWithText
import com.example.calculator.helper.checkRemoveCal
import com.example.calculator.helper.getValueInPosTouch
import com.example.calculator.helper.insertFormatNumber
import com.example.calculator.helper.insertTextCal
import com.example.calculator.helper.listArea
import com.example.calculator.helper.listData
import com.example.calculator.helper.listLength
import com.example.calculator.helper.listMass
import com.example.calculator.helper.listSpeed
import com.example.calculator.helper.listTemperature
import com.example.calculator.helper.listTime
import com.example.calculator.helper.listVolume
import com.example.calculator.helper.insertable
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.viewmodel.ext.android.viewModel

class OtherConvertFragment: BaseFragment() {

    companion object {
        /**
         * Builds a fragment without setting any arguments.
         */
        fun newInstance() = OtherConvertFragment()
    }

    /**
     * Computes conversions; its mResultConverter is observed in onActivityCreated to fill the
     * second field.
     */
    internal val viewModel: OtherConvertViewModel by viewModel()
    /**
     * Shared by handlerClickButton and the result observer, so it points at whichever field was
     * assigned last. handlerClickButton reassigns it to the first field on every call before using
     * it.
     */
    private lateinit var textView : EditText
    /**
     * Index into mListConvert of the unit in the first field. Its starting value of 0 matches the
     * unit that initView shows first.
     */
    var fistPosition = 0
    /**
     * Index into mListConvert of the unit in the second field, starting at 0 to match initView's
     * initial labels.
     */
    var secondPosition = 0
    private val safeArgs: OtherConvertFragmentArgs by navArgs()
    var mConvertType : TypeConvert? = null
    /**
     * Passed to insertFormatNumber and checkRemoveCal, which take it as the grouping flag. It is
     * overwritten in onCreate from the thousandSeparator setting.
     */
    var isGroup = true
    /**
     * Number of digits handed to viewModel.converter. It stays 6 when the stored setting matches
     * none of the RoundUpType names checked in onCreate.
     */
    var roundUp = 6
    /**
     * Unit list for the current type, filled in initView. Both unit dialogs index into it, so
     * positions are only valid for this list.
     */
    var mListConvert: ArrayList<ConverterEntity> = ArrayList()

    override fun setLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_convert_other, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before the view exists, so initView can choose the title and unit list from
        // it.
        mConvertType = safeArgs.converttype
        isGroup = requireContext().baseConfig.thousandSeparator
        // The setting is stored as a string and compared with each RoundUpType's toString(); for
        // example, a value equal to FourDigit.toString() gives roundUp = 4.
        val roundUpSetting = requireContext().baseConfig.roundUp
        if(roundUpSetting == RoundUpType.TwoDigit.toString()){
            roundUp = 2
        }else if(roundUpSetting == RoundUpType.ThreeDigit.toString()){
            roundUp = 3
        }else if(roundUpSetting == RoundUpType.FourDigit.toString()){
            roundUp = 4
        }else if(roundUpSetting == RoundUpType.FiveDigit.toString()){
            roundUp = 5
        }else if(roundUpSetting == RoundUpType.SixDigit.toString()){
            roundUp = 6
        }else if(roundUpSetting == RoundUpType.SevenDigit.toString()){
            roundUp = 7
        }else if(roundUpSetting == RoundUpType.EightDigit.toString()){
            roundUp = 8
        }else if(roundUpSetting == RoundUpType.NineDigit.toString()){
            roundUp = 9
        }
        // Registered with this fragment as lifecycle owner, so it only handles back presses while
        // the fragment is started. Unlike img_back, which pops a single entry, it pops back to
        // navigation_convert and keeps that destination (inclusive = false).
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireView().findNavController().popBackStack(R.id.navigation_convert, false)
        }
    }

    override fun loadAdmobConfig() {
    }

    /**
     * Keeps the field selectable, so it has a cursor and selection, while text arrives only
     * through the on-screen keypad buttons.
     */
    private fun disableSoftKeyboard(editText: EditText) {
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        editText.setTextIsSelectable(true)
    }

    /**
     * Runs once the view exists. It wires both fields, the keypad and the unit pickers, and may
     * start the ad load.
     */
    override fun initView() {
        disableSoftKeyboard(requireView().findViewById(R.id.ed_value_first))
        disableSoftKeyboard(requireView().findViewById(R.id.ed_value_second))
        onTouch(requireView().findViewById(R.id.ed_value_first))
        onTouch(requireView().findViewById(R.id.ed_value_second))
        // The second field only shows results, so these three settings leave the first field as
        // the only one holding the cursor that handlerClickButton reads.
        requireView().findViewById<EditText>(R.id.ed_value_second).isFocusable = false
        requireView().findViewById<EditText>(R.id.ed_value_second).isCursorVisible = false
        requireView().findViewById<EditText>(R.id.ed_value_second).isClickable = false
        // Focus on the first field gives selectionStart a valid cursor before the first key press.
        requireView().findViewById<EditText>(R.id.ed_value_first).requestFocus()
        initButton()
        when(mConvertType){
            TypeConvert.Length -> {
                requireView().findViewById<MyTextView>(R.id.tv_title).text = "${getString(R.string.converter)} ${getString(R.string.length)}"
            }
            TypeConvert.Area -> {
                requireView().findViewById<MyTextView>(R.id.tv_title).text = "${getString(R.string.converter)} ${getString(R.string.area)}"
            }
            TypeConvert.Temperature -> {
                requireView().findViewById<MyTextView>(R.id.tv_title).text = "${getString(R.string.converter)} ${getString(R.string.temperature)}"
                // Only temperatures can be negative, so the sign keys are made visible for this
                // type alone.
                requireView().findViewById<MyButton>(R.id.btn_minus).beVisible()
                requireView().findViewById<MyButton>(R.id.btn_plus).beVisible()
            }
            TypeConvert.Weight -> {
                requireView().findViewById<MyTextView>(R.id.tv_title).text = "${getString(R.string.converter)} ${getString(R.string.weight)}"
            }
            TypeConvert.Data -> {
                requireView().findViewById<MyTextView>(R.id.tv_title).text = "${getString(R.string.converter)} ${getString(R.string.data)}"
            }
            TypeConvert.Volume -> {
                requireView().findViewById<MyTextView>(R.id.tv_title).text = "${getString(R.string.converter)} ${getString(R.string.volume)}"

            }
            TypeConvert.Speed -> {
                // The ad frame is made visible only here, although the ad loaders add their ad
                // view to this same frame for every type.
                requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_speed).beVisible()
                requireView().findViewById<MyTextView>(R.id.tv_title).text = "${getString(R.string.converter)} ${getString(R.string.speed)}"
            }
            TypeConvert.Time -> {
                requireView().findViewById<MyTextView>(R.id.tv_title).text = "${getString(R.string.converter)} ${getString(R.string.time)}"

            }
            else -> {

            }
        }
        // An unknown or null type falls back to the length list, even though the title is left
        // unchanged for it.
        when(mConvertType){
            TypeConvert.Length ->{
                mListConvert = listLength
            }
            TypeConvert.Area ->{
                mListConvert = listArea
            }
            TypeConvert.Temperature ->{
                mListConvert = listTemperature
            }
            TypeConvert.Weight ->{
                mListConvert = listMass
            }
            TypeConvert.Data ->{
                mListConvert = listData
            }
            TypeConvert.Volume ->{
                mListConvert = listVolume
            }
            TypeConvert.Speed ->{
                mListConvert = listSpeed
            }
            TypeConvert.Time ->{
                mListConvert = listTime
            }
            else -> {
                mListConvert = listLength
            }
        }
        // Both sides start on entry 0; an empty list would throw here.
        requireView().findViewById<TextView>(R.id.tv_spinner_first).text = mListConvert[0].title
        requireView().findViewById<TextView>(R.id.tv_spinner_second).text = mListConvert[0].title
        requireView().findViewById<MyTextView>(R.id.tv_unit_first).text = mListConvert[0].fullName
        requireView().findViewById<MyTextView>(R.id.tv_unit_second).text = mListConvert[0].fullName
        // Picking a unit in the first dialog stores its index, updates the labels and converts
        // again at once, so the result follows without another key press.
        requireView().findViewById<TextView>(R.id.tv_spinner_first).setOnClickListener {
            ConverterFirstDialog(requireActivity(),mListConvert){
                fistPosition = it
                requireView().findViewById<TextView>(R.id.tv_spinner_first).text = mListConvert[it].title
                requireView().findViewById<MyTextView>(R.id.tv_unit_first).text = mListConvert[it].fullName
                // mConvertType must be non-null by now; the !! throws otherwise.
                viewModel.converter(mConvertType!!,requireView().findViewById<MyEditText>(R.id.ed_value_first).text.toString(),fistPosition,secondPosition,roundUp)
            }
        }
        // Same flow as the first picker, but it updates secondPosition and the second field's
        // labels.
        requireView().findViewById<TextView>(R.id.tv_spinner_second).setOnClickListener {
            ConvertSecondDialog(requireActivity(),mListConvert){
                secondPosition = it
                requireView().findViewById<TextView>(R.id.tv_spinner_second).text = mListConvert[it].title
                requireView().findViewById<MyTextView>(R.id.tv_unit_second).text = mListConvert[it].fullName
                viewModel.converter(mConvertType!!,requireView().findViewById<MyEditText>(R.id.ed_value_first).text.toString(),fistPosition,secondPosition,roundUp)
            }
        }
        // The load is started on the main thread because it touches views and the fragment
        // context. Any exception it throws is dropped, so the converter keeps working without an
        // ad.
        if(!requireContext().baseConfig.isNoAds){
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

    @SuppressLint("ClickableViewAccessibility")
    private fun onTouch(textView: EditText) {
        // Input type is briefly TYPE_NULL while the field handles the touch, so the tap moves the
        // cursor or selection without raising the soft keyboard. The original type is put back
        // afterwards.
        textView.setOnTouchListener { v, event ->
            val inType = textView.inputType // backup the input type
            textView.inputType = InputType.TYPE_NULL // disable soft input
            textView.onTouchEvent(event) // call native handler
            textView.inputType = inType // restore input type
            true // consume touch event
        }
    }

    /**
     * Each button sends a KeyboardPressEntity to handlerClickButton. The plus and minus keys are
     * sent as NUMBER with "+" or "-", so they follow the digit path and count toward its limit.
     */
    private fun initButton(){
        requireView().findViewById<MyImageButton>(R.id.btn_delete).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.REMOVE,""))
        }
        requireView().findViewById<MyButton>(R.id.btn_0).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER,"0"))
        }
        requireView().findViewById<MyButton>(R.id.btn_c).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.CLEAR,""))
        }
        requireView().findViewById<MyButton>(R.id.btn_1).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER,"1"))
        }
        requireView().findViewById<MyButton>(R.id.btn_2).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER,"2"))
        }
        requireView().findViewById<MyButton>(R.id.btn_3).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER,"3"))
        }
        requireView().findViewById<MyButton>(R.id.btn_4).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER,"4"))
        }
        requireView().findViewById<MyButton>(R.id.btn_5).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER,"5"))
        }
        requireView().findViewById<MyButton>(R.id.btn_6).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER,"6"))
        }
        requireView().findViewById<MyButton>(R.id.btn_7).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER,"7"))
        }
        requireView().findViewById<MyButton>(R.id.btn_8).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER,"8"))
        }
        requireView().findViewById<MyButton>(R.id.btn_9).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER,"9"))
        }
        requireView().findViewById<MyButton>(R.id.btn_decimal).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.PHAY,"."))
        }
        requireView().findViewById<MyButton>(R.id.btn_plus).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER,"+"))
        }
        requireView().findViewById<MyButton>(R.id.btn_minus).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER,"-"))
        }
        requireView().findViewById<ImageView>(R.id.img_back).setOnClickListener {
            requireView().findNavController().popBackStack()
        }
    }

    /**
     * Edits the first field at its cursor according to the key type, then always converts the new
     * text and records the last key type. If checkPosWithText rejects the cursor position, it
     * returns early and neither step runs.
     */
    private fun handlerClickButton(keyboardPressEntity: KeyboardPressEntity) {
        textView = requireView().findViewById(R.id.ed_value_first)
        val selectStart = textView.selectionStart
        val text = textView.text.toString()
        if(checkPosWithText(selectStart,text)){
            return
        }
        when (keyboardPressEntity.typeCal) {
            KeyboardType.NUMBER -> {
                // getCountNumber tracks entered keys: each NUMBER press adds 1, REMOVE subtracts 1
                // and CLEAR resets it to 0. Once it reaches 15, further digits are ignored.
                if (getCountNumber() < 15) {
                    val valuePercent = checkPercentCal(text, selectStart)
                    // The value from checkPercentCal is prefixed to the key's value before
                    // insertFormatNumber places it at the cursor, with isGroup controlling
                    // grouping.
                    insertFormatNumber(textView,text, selectStart, valuePercent + keyboardPressEntity.valueCal,
                        isGroup)
                    setCountNumber(getCountNumber() + 1)
                }
            }
            KeyboardType.CLEAR -> {
                textView.setText("")
                setCountNumber(0)
                // Clearing resets the shared insertable flag along with the count, so later input
                // starts from a fresh state.
                insertable = true
            }
            KeyboardType.PHAY -> {
                if (getCountNumber() < 15) {
                    // The decimal point is only inserted when the value at the cursor has none
                    // yet. A null result from getValueInPosTouch throws at the !!. This path does
                    // not change the count.
                    if (!getValueInPosTouch(selectStart, text)!!.contains(".")) {
                        insertTextCal(textView,text, selectStart, keyboardPressEntity.valueCal)
                    }
                }
            }
            KeyboardType.REMOVE -> {
                // Removal needs text and a cursor after position 0; with the cursor at 0 nothing
                // is removed, but conversion still runs.
                if (text.isNotEmpty() && selectStart > 0) {
                    val selectLast = textView.selectionStart
                    val textPre = textView.text.toString()
                    checkRemoveCal(selectLast,textPre,textView,isGroup)
                    setCountNumber(getCountNumber() - 1)
                }
            }
            // Inserted only when the previous key was of another type and neither null nor CLEAR,
            // so two operators can't follow each other.
            KeyboardType.CALCULATION -> {
                if (getLastKeyboardType() != keyboardPressEntity.typeCal && getLastKeyboardType() != null &&
                    getLastKeyboardType() != KeyboardType.CLEAR
                ) {
                    insertTextCal(textView,text, selectStart, keyboardPressEntity.valueCal)
                    setCountNumber(0)
                }
            }
            else -> {
            }
        }
        // Runs for every key type, including ignored presses, so the second field always matches
        // the current first-field text.
        viewModel.converter(mConvertType!!,textView.text.toString(),fistPosition,secondPosition,roundUp)
        // selectStart holds the cursor from before the edit. Deleting from position 1 leaves the
        // cursor at 0, so the last type becomes null as if nothing had been typed before it.
        if (keyboardPressEntity.typeCal == KeyboardType.REMOVE && selectStart <= 1)
            setLastKeyboardType(null) else setLastKeyboardType(keyboardPressEntity.typeCal)
    }

    override fun onClick(v: View?) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer stops with the view. It points the shared
        // textView at the second field, which is safe because handlerClickButton resets it first.
        viewModel.mResultConverter.observe(viewLifecycleOwner){
            textView = requireView().findViewById(R.id.ed_value_second)
            textView.setText(it)
        }

    }

    /**
     * The most recently shown native ad. Each loader destroys the previous one before storing a
     * new ad, so only one is held at a time.
     */
    private var currentNativeAd: NativeAd? = null

    override fun onDestroyView() {
        // The shown ad goes with its view; the next view loads a new one.
        currentNativeAd?.destroy()
        currentNativeAd = null
        super.onDestroyView()
    }

    /**
     * First step of a three-step chain: a failed load logs an event and calls loadAdmobNativeTwo,
     * which in turn falls back to loadAdmobNativeThree. Exceptions from the next step are
     * swallowed.
     */
    internal fun loadAdmobNative() {
        val builder = AdLoader.Builder(requireContext(), "YOUR_NATIVE_AD_UNIT_ID")
        builder.forNativeAd { nativeAd ->
            // OnNativeAdLoadedListener implementation.
            var shouldDestroyNativeAd = false
            // The view is checked first: without it there is nowhere to show the ad, and
            // requireActivity throws once the fragment is detached. On a finishing, destroyed or
            // reconfiguring activity the ad is destroyed instead of being shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (view == null) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), which is why the
                // check sits behind this version test.
                shouldDestroyNativeAd = requireActivity().isDestroyed
            }
            if (shouldDestroyNativeAd || requireActivity().isFinishing ||
                requireActivity().isChangingConfigurations
            ) {
                nativeAd.destroy()
                return@forNativeAd
            }
            currentNativeAd?.destroy()
            currentNativeAd = nativeAd
            // Inflated with a null parent, then placed in the ad frame after any previous content
            // is removed, so only one ad view is shown.
            val adView = layoutInflater.inflate(R.layout.ads_native, null) as NativeAdView
            populateNativeAdView(nativeAd, adView)
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_speed).removeAllViews()
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_speed).addView(adView)
        }
        val adOptions = NativeAdOptions.Builder().build()
        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                // Each stage logs its own event names, suffixed _TWO and _THREE in the later
                // loaders, so failures, impressions, clicks and loads can be told apart by ad
                // unit.
                firebaseAnalytics.logEvent("ADS_FAILED_NATIVE", null)
                try {
                    loadAdmobNativeTwo()
                }catch (e: Exception){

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
     * Second ad unit, tried only after the first fails. Its loaded-ad checks and display steps
     * match loadAdmobNative.
     */
    private fun loadAdmobNativeTwo() {
        val builder = AdLoader.Builder(requireContext(), "YOUR_NATIVE_AD_UNIT_ID_TWO")
        builder.forNativeAd { nativeAd ->
            // OnNativeAdLoadedListener implementation.
            var shouldDestroyNativeAd = false
            // Same guard as the first loader: a missing view or a destroyed, finishing or
            // reconfiguring activity destroys the ad instead of showing it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (view == null) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                shouldDestroyNativeAd = requireActivity().isDestroyed
            }
            if (shouldDestroyNativeAd || requireActivity().isFinishing ||
                requireActivity().isChangingConfigurations
            ) {
                nativeAd.destroy()
                return@forNativeAd
            }
            currentNativeAd?.destroy()
            currentNativeAd = nativeAd
            val adView = layoutInflater.inflate(R.layout.ads_native, null) as NativeAdView
            populateNativeAdView(nativeAd, adView)
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_speed).removeAllViews()
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_speed).addView(adView)
        }
        val adOptions = NativeAdOptions.Builder().build()
        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                firebaseAnalytics.logEvent("ADS_FAILED_NATIVE_TWO", null)
                try {
                    // Only runs after this unit also fails to load.
                    loadAdmobNativeThree()
                }catch (e: Exception){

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
     * Last ad unit in the chain; a failure here is only logged and no further load is tried.
     */
    private fun loadAdmobNativeThree() {
        val builder = AdLoader.Builder(requireContext(), "YOUR_NATIVE_AD_UNIT_ID_THREE")
        builder.forNativeAd { nativeAd ->
            // OnNativeAdLoadedListener implementation.
            var shouldDestroyNativeAd = false
            // Same view and activity checks as the other two loaders before the ad is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (view == null) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                shouldDestroyNativeAd = requireActivity().isDestroyed
            }
            if (shouldDestroyNativeAd || requireActivity().isFinishing ||
                requireActivity().isChangingConfigurations
            ) {
                nativeAd.destroy()
                return@forNativeAd
            }
            currentNativeAd?.destroy()
            currentNativeAd = nativeAd
            val adView = layoutInflater.inflate(R.layout.ads_native, null) as NativeAdView
            populateNativeAdView(nativeAd, adView)
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_speed).removeAllViews()
            requireView().findViewById<FrameLayout>(R.id.ad_frame_convert_speed).addView(adView)
        }
        val adOptions = NativeAdOptions.Builder().build()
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
     * Maps the ad's assets onto the inflated layout, then binds the ad with setNativeAd.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // The asset views are registered on the ad view before their content is set, so the SDK
        // knows which child shows each asset.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        (adView.headlineView as TextView).text = nativeAd.headline
        if (nativeAd.body == null) {
            // INVISIBLE keeps the space of a missing body or call to action, so the layout stays
            // fixed.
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
            // A missing icon uses GONE instead, which collapses its space.
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)
    }
}
