/*
 * Shows the basic keypad and turns each button tap into a KeyboardPressEntity, which it posts to
 * the CalculatorViewModel that Koin shares with the hosting activity. It also logs an analytics
 * event for each tap and can play a click sound. The sound setting is read and both players are
 * created in initView, and the players are released in onDestroyView. So initView must run before
 * any tap, and no tap may reach the players after the view is destroyed. The switch button posts
 * false for the advanced-layout flag instead of sending a key press.
 */
package com.example.calculator.ui.calculator.simple

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.calculator.R
import com.example.calculator.data.model.KeyboardPressEntity
import com.example.calculator.extension.getBaseConfig
import com.example.calculator.helper.KeyboardType
import com.example.calculator.ui.base.BaseFragment
import com.example.calculator.ui.calculator.CalculatorViewModel

import kotlinx.android.synthetic.main.fragment_simple.*

import org.koin.android.viewmodel.ext.android.sharedViewModel

class SimpleFragment : BaseFragment() {
    private val viewModel: CalculatorViewModel by sharedViewModel()
    /**
     * Read once per view creation in initView, so a changed setting applies only when the view is
     * made again.
     */
    private var mSoundState = false
    /**
     * Both players are lateinit: a tap before initView would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaPlayer: MediaPlayer
    private lateinit var mEqualPlayer: MediaPlayer

    override fun setLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return  inflater.inflate(R.layout.fragment_simple, container, false)
    }

    override fun initView() {
        mSoundState = requireContext().getBaseConfig().soundEnabled
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.button_pressed)
        mEqualPlayer = MediaPlayer.create(requireContext(), R.raw.button_equal)
        // Each digit button sends NUMBER with its own digit text and logs the same event name.
        btn_0.setOnClickListener {
            clickData(KeyboardType.NUMBER,"0")
            firebaseAnalytics.logEvent("click_number", null)
        }
        btn_1.setOnClickListener {
            clickData(KeyboardType.NUMBER,"1")
            firebaseAnalytics.logEvent("click_number", null)
        }
        btn_2.setOnClickListener {
            clickData(KeyboardType.NUMBER,"2")
            firebaseAnalytics.logEvent("click_number", null)
        }
        btn_3.setOnClickListener {
            clickData(KeyboardType.NUMBER,"3")
            firebaseAnalytics.logEvent("click_number", null)
        }
        btn_4.setOnClickListener {
            clickData(KeyboardType.NUMBER,"4")
            firebaseAnalytics.logEvent("click_number", null)
        }
        btn_5.setOnClickListener {
            clickData(KeyboardType.NUMBER,"5")
            firebaseAnalytics.logEvent("click_number", null)
        }
        btn_6.setOnClickListener {
            clickData(KeyboardType.NUMBER,"6")
            firebaseAnalytics.logEvent("click_number", null)
        }
        btn_7.setOnClickListener {
            clickData(KeyboardType.NUMBER,"7")
            firebaseAnalytics.logEvent("click_number", null)
        }
        btn_8.setOnClickListener {
            clickData(KeyboardType.NUMBER,"8")
            firebaseAnalytics.logEvent("click_number", null)
        }
        btn_9.setOnClickListener {
            clickData(KeyboardType.NUMBER,"9")
            firebaseAnalytics.logEvent("click_number", null)
        }
        // The dot goes out as PHAY but is logged under the same event as the operators.
        btn_dot.setOnClickListener {
            clickData(KeyboardType.PHAY,".")
            firebaseAnalytics.logEvent("click_calculation", null)
        }
        btn_plus.setOnClickListener {
            clickData(KeyboardType.CALCULATION,"+")
            firebaseAnalytics.logEvent("click_calculation", null)
        }

        btn_minus.setOnClickListener {
            clickData(KeyboardType.CALCULATION,"-")
            firebaseAnalytics.logEvent("click_calculation", null)
        }
        btn_multiply.setOnClickListener {
            // Multiply is sent as the letter x and divide as ÷, not as * and /.
            clickData(KeyboardType.CALCULATION,"x")
            firebaseAnalytics.logEvent("click_calculation", null)
        }
        btn_devide.setOnClickListener {
            clickData(KeyboardType.CALCULATION,"÷")
            firebaseAnalytics.logEvent("click_calculation", null)
        }
        // Delete and AC send an empty value, so only the type tells them apart.
        btn_delete.setOnClickListener {
            clickData(KeyboardType.REMOVE,"")
            firebaseAnalytics.logEvent("click_delete", null)
        }
        btn_ac.setOnClickListener {
            clickData(KeyboardType.CLEAR,"")
            firebaseAnalytics.logEvent("click_ac", null)
        }
        btn_percent.setOnClickListener {
            clickData(KeyboardType.PERCENT,"%")
            firebaseAnalytics.logEvent("click_calculation", null)
        }
        // Equal goes through clickEqual so that it plays its own sound.
        btn_equal.setOnClickListener {
            clickEqual(KeyboardType.EQUAL,"")
            firebaseAnalytics.logEvent("click_calculator_equal", null)
        }

        // Only the layout flag changes here; no key press is posted and no event is logged.
        btn_switch.setOnClickListener {
            viewModel.setIsAdvancedLayout(false)
        }
    }

    /**
     * Taps are handled by the lambdas set in initView, not here.
     */
    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        // The players are made again with the next view.
        mediaPlayer.release()
        // A released player cannot be started again; start would throw IllegalStateException.
        mEqualPlayer.release()
        super.onDestroyView()
    }

    /**
     * No ad setup is done for this screen.
     */
    override fun loadAdmobConfig() {
    }
    /**
     * The press is posted whether or not sound is on; mSoundState only decides playback.
     */
    private fun clickData(type: KeyboardType, value: String){
        val entity = KeyboardPressEntity(
            typeCal = type,
            valueCal = value
        )
        viewModel.setKeyboardEntity(entity)
        if (mSoundState){
            mediaPlayer.start()
        }
    }

    /**
     * Same as clickData except that it plays the equal sound.
     */
    private fun clickEqual(type: KeyboardType, value: String){
        val entity = KeyboardPressEntity(
            typeCal = type,
            valueCal = value
        )
        viewModel.setKeyboardEntity(entity)
        if (mSoundState){
            mEqualPlayer.start()
        }
    }

}
