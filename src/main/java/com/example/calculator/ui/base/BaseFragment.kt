/*
 * Base for the app's fragments. onCreate creates analytics and an AdMobManager with this fragment
 * as the callback, runs loadAdmobConfig, then reads interstitials from AdMobManager's shared
 * properties. The view comes from the subclass's setLayout, and initView runs only in
 * onViewCreated, once that view exists. onDestroyView walks the view tree to detach background
 * drawables and empty the groups. The ad callbacks and onClick do nothing here, so subclasses
 * override only what they use.
 */
package com.example.calculator.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import com.example.calculator.helper.AdManagerCallback
import com.example.calculator.helper.AdMobManager
import com.example.calculator.helper.KeyboardType
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics

abstract class BaseFragment :
    Fragment(),
    View.OnClickListener,
    AdManagerCallback {

    /**
     * Assigned three times in onCreate, so afterwards it holds AdMobManager.adClickIconAc, which
     * may be null.
     */
    var mInterstitialAdmob: InterstitialAd? = null
    var countNumber = 0
    lateinit var admobManager: AdMobManager

    lateinit var firebaseAnalytics: FirebaseAnalytics

    abstract fun loadAdmobConfig()

    abstract fun setLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for this fragment's options-menu callbacks to be called.
        setHasOptionsMenu(true)
        // requireContext works here because onCreate runs after the fragment is attached.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        admobManager = AdMobManager(requireContext(), this)
        loadAdmobConfig()
        mInterstitialAdmob = AdMobManager.adClickIconConverter
        mInterstitialAdmob = AdMobManager.adClickIconMoney
        mInterstitialAdmob = AdMobManager.adClickIconAc
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setLayout must return the fragment's root view; that view is later handed to
        // onViewCreated.
        return setLayout(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onClick(v: View?) {

    }

    override fun adsClickConverterLoaded() {

    }

    override fun adsClickConverterFailed() {

    }

    override fun adsClickConverterClose() {

    }

    override fun adsClickMoneyLoaded() {

    }

    override fun adsClickMoneyFailed() {

    }

    override fun adsClickMoneyClose() {

    }

    override fun adsClickAcLoaded() {

    }

    override fun adsClickAcFailed() {

    }

    override fun adsClickAcClose() {

    }

    override fun adsEqualLoaded() {

    }

    override fun adsEqualFailed() {

    }

    override fun adsEqualClose() {

    }

    override fun adsConvertLoaded() {

    }

    override fun adsConvertFailed() {

    }

    override fun adsConvertClose() {

    }

    override fun adsExitLoaded() {

    }

    override fun adsExitFailed() {

    }

    override fun adsExitClose() {

    }

    override fun adsGoHomeLoaded() {

    }

    override fun adsGoHomeFailed() {

    }

    override fun adsGoHomeClose() {

    }

    // Detaches background drawables and removes child views recursively to release references
    private fun unbindDrawables(view: View) {
        if (view.background != null) {
            view.background.callback = null
        }
        // AdapterView is skipped because its removeAllViews throws UnsupportedOperationException.
        // Children are visited before the group is emptied, so the whole subtree is processed.
        if (view is ViewGroup && view !is AdapterView<*>) {
            for (i in 0 until view.childCount) {
                unbindDrawables(view.getChildAt(i))
            }
            view.removeAllViews()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // requireView throws if the fragment has no view, so this expects setLayout to have
        // returned one.
        unbindDrawables(requireView())
    }

    /**
     * Stays null until a subclass sets it.
     */
    var lastKeyboardType: KeyboardType? = null

    // Java-style accessors that the screens call; JVM names differ from the properties' own.
    @JvmName("countNumberOf") fun getCountNumber() = countNumber
    @JvmName("countNumberTo") fun setCountNumber(value: Int) { countNumber = value }
    @JvmName("lastKeyboardTypeOf") fun getLastKeyboardType() = lastKeyboardType
    @JvmName("lastKeyboardTypeTo") fun setLastKeyboardType(value: KeyboardType?) { lastKeyboardType = value }

}
