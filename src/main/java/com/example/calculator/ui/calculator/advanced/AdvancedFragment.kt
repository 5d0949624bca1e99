/*
 * Turns each key on the scientific keypad into a KeyboardPressEntity, which pairs a KeyboardType
 * with a text token, and posts it to a shared CalculatorViewModel, so the expression is built and
 * evaluated elsewhere. initView wires every button, and clickData or clickEqual send the entity
 * and play a key sound. loadAdmobConfig reads the sound flag once and creates the two MediaPlayer
 * instances that those methods use. onDestroy releases the players. Both players are lateinit, so
 * a press or onDestroy before loadAdmobConfig has run would throw
 * UninitializedPropertyAccessException.
 */
package com.example.calculator.ui.calculator.advanced

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import com.example.calculator.R
import com.example.calculator.data.model.KeyboardPressEntity
import com.example.calculator.extension.beGone
import com.example.calculator.extension.beVisible
import com.example.calculator.extension.getBaseConfig
import com.example.calculator.helper.KeyboardType
import com.example.calculator.ui.base.BaseFragment
import com.example.calculator.ui.calculator.CalculatorFragment
import com.example.calculator.ui.calculator.CalculatorViewModel
import kotlinx.android.synthetic.main.fragment_advanced.view.*
import org.koin.android.viewmodel.ext.android.getSharedViewModel

class AdvancedFragment : BaseFragment() {

    /**
     * False while the first function group is shown; btn_change_degree flips it and picks the
     * group and label to match.
     */
    private var switchSinCos = false
    private lateinit var mediaPlayer: MediaPlayer
    private lateinit var mEqualPlayer: MediaPlayer
    /**
     * Read only in loadAdmobConfig, so a later change to the sound setting takes effect only after
     * that method runs again.
     */
    private var mSoundState = false


    /**
     * Resolved on first use through Koin's getSharedViewModel, which scopes the model to the host
     * activity, so other fragments observing it see these key presses.
     */
    private val viewModel : CalculatorViewModel by lazy {
        getSharedViewModel<CalculatorViewModel>()
    }

    override fun setLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_advanced, container, false)
    }

    override fun initView() {

        // Each digit key sends NUMBER with its own digit as the value, for 0 through 9.
        requireView().btn_0.setOnClickListener {
            clickData(KeyboardType.NUMBER, "0")
            firebaseAnalytics.logEvent("click_number", null)
        }

        requireView().btn_1.setOnClickListener {
            clickData(KeyboardType.NUMBER, "1")
            firebaseAnalytics.logEvent("click_number", null)
        }

        requireView().btn_2.setOnClickListener {
            clickData(KeyboardType.NUMBER, "2")
            firebaseAnalytics.logEvent("click_number", null)
        }

        requireView().btn_3.setOnClickListener {
            clickData(KeyboardType.NUMBER, "3")
            firebaseAnalytics.logEvent("click_number", null)
        }

        requireView().btn_4.setOnClickListener {
            clickData(KeyboardType.NUMBER, "4")
            firebaseAnalytics.logEvent("click_number", null)
        }

        requireView().btn_5.setOnClickListener {
            clickData(KeyboardType.NUMBER, "5")
            firebaseAnalytics.logEvent("click_number", null)
        }

        requireView().btn_6.setOnClickListener {
            clickData(KeyboardType.NUMBER, "6")
            firebaseAnalytics.logEvent("click_number", null)
        }

        requireView().btn_7.setOnClickListener {
            clickData(KeyboardType.NUMBER, "7")
            firebaseAnalytics.logEvent("click_number", null)
        }

        requireView().btn_8.setOnClickListener {
            clickData(KeyboardType.NUMBER, "8")
            firebaseAnalytics.logEvent("click_number", null)
        }

        requireView().btn_9.setOnClickListener {
            clickData(KeyboardType.NUMBER, "9")
            firebaseAnalytics.logEvent("click_number", null)
        }

        // The decimal point has its own type, PHAY, but is logged under the same event name as the
        // operators.
        requireView().btn_dot.setOnClickListener {
            clickData(KeyboardType.PHAY, ".")
            firebaseAnalytics.logEvent("click_calculation", null)
        }

        requireView().btn_plus.setOnClickListener {
            clickData(KeyboardType.CALCULATION, "+")
            firebaseAnalytics.logEvent("click_calculation", null)
        }

        requireView().btn_minus.setOnClickListener {
            clickData(KeyboardType.CALCULATION, "-")
            firebaseAnalytics.logEvent("click_calculation", null)
        }

        requireView().btn_multiply.setOnClickListener {
            // Multiplication is sent as the letter x, not an asterisk.
            clickData(KeyboardType.CALCULATION, "x")
            firebaseAnalytics.logEvent("click_calculation", null)
        }

        requireView().btn_devide.setOnClickListener {
            // Division is sent as the Unicode division sign, not a slash.
            clickData(KeyboardType.CALCULATION, "\u00f7")
            firebaseAnalytics.logEvent("click_calculation", null)
        }

        requireView().btn_delete.setOnClickListener {
            // The value is empty for delete and clear because the type alone names the action.
            clickData(KeyboardType.REMOVE, "")
            firebaseAnalytics.logEvent("click_delete", null)
        }

        requireView().btn_ac.setOnClickListener {
            clickData(KeyboardType.CLEAR, "")
            firebaseAnalytics.logEvent("click_ac", null)
        }

        requireView().btn_percent.setOnClickListener {
            clickData(KeyboardType.PERCENT, "%")
            firebaseAnalytics.logEvent("click_calculation", null)
        }

        requireView().btn_equal.setOnClickListener {
            // Equal goes through clickEqual so that it plays its own sound instead of the regular
            // key sound.
            clickEqual(KeyboardType.EQUAL, "")
            firebaseAnalytics.logEvent("click_calculator_equal", null)
        }

        requireView().btn_e.setOnClickListener {
            clickData(KeyboardType.SPECIAL, "e")
            firebaseAnalytics.logEvent("click_calculator_log_e", null)
        }

        requireView().btn_pi.setOnClickListener {
            // Pi is sent as the Greek letter itself, under the same SPECIAL type as e.
            clickData(KeyboardType.SPECIAL, "\u03c0")
            firebaseAnalytics.logEvent("click_calculator_exponential", null)
        }


        requireView().btn_factorial_x.setOnClickListener {
            clickData(KeyboardType.FACTORIAL, "!")
            firebaseAnalytics.logEvent("click_calculator_exponential", null)
        }

        requireView().btn_1_per_x.setOnClickListener {
            // Sends the prefix 1/ so the operand typed next becomes the divisor.
            clickData(KeyboardType.SPECIAL, "1/")
            firebaseAnalytics.logEvent("click_calculator_exponential", null)
        }

        requireView().btn_factorial_x.setOnClickListener {
            clickData(KeyboardType.FACTORIAL, "!")
            firebaseAnalytics.logEvent("click_calculator_exponential", null)
        }

        requireView().btn_x_exponential_y.setOnClickListener {
            // Appends the power operator with an opening parenthesis, so the exponent typed next
            // sits inside it.
            clickData(KeyboardType.SPECIAL, "^(")

            firebaseAnalytics.logEvent("click_calculator_exponential", null)
        }

        requireView().btn_lg.setOnClickListener {
            // lg maps to log10( and ln maps to log(, so log( here means the natural logarithm.
            clickData(KeyboardType.SPECIAL, "log10(")
            firebaseAnalytics.logEvent("click_calculator_log_e", null)
        }

        requireView().btn_ln.setOnClickListener {
            clickData(KeyboardType.SPECIAL, "log(")
            firebaseAnalytics.logEvent("click_calculator_log_e", null)
        }

        requireView().btn_square_root_x.setOnClickListener {
            clickData(KeyboardType.SPECIAL, "sqrt(")
            firebaseAnalytics.logEvent("click_calculator_exponential", null)
        }

        requireView().btn_deg.setOnClickListener {
            // The label shows the mode being switched to. With isDegrees true, the text becomes
            // rad and the flag then flips to false. This key logs no analytics event.
            if (CalculatorFragment.isDegrees) {
                requireView().btn_deg.setText("rad")
            } else {
                requireView().btn_deg.setText("deg")
            }
            // The mode lives in a static field on CalculatorFragment rather than in the view
            // model, and RAD_DEG carries no value, so any reader of the new mode has to look at
            // that field.
            CalculatorFragment.isDegrees = !CalculatorFragment.isDegrees
            clickData(KeyboardType.RAD_DEG, "")
        }

        requireView().btn_sin.setOnClickListener {
            clickData(KeyboardType.SPECIAL, "sin(")
            firebaseAnalytics.logEvent("click_calculator_degree", null)
        }

        requireView().btn_asin.setOnClickListener {
            clickData(KeyboardType.SPECIAL, "asin(")
            firebaseAnalytics.logEvent("click_calculator_degree", null)
        }

        requireView().btn_cos.setOnClickListener {
            clickData(KeyboardType.SPECIAL, "cos(")
            firebaseAnalytics.logEvent("click_calculator_degree", null)
        }

        requireView().btn_acos.setOnClickListener {
            clickData(KeyboardType.SPECIAL, "acos(")
            firebaseAnalytics.logEvent("click_calculator_degree", null)
        }

        requireView().btn_tan.setOnClickListener {
            clickData(KeyboardType.SPECIAL, "tan(")
            firebaseAnalytics.logEvent("click_calculator_degree", null)
        }

        requireView().btn_atan.setOnClickListener {
            clickData(KeyboardType.SPECIAL, "atan(")
            firebaseAnalytics.logEvent("click_calculator_degree", null)
        }

        requireView().btn_open_bracket.setOnClickListener {
            clickData(KeyboardType.SPECIAL, "(")
            firebaseAnalytics.logEvent("click_calculator_degree", null)
        }


        requireView().btn_close_bracket.setOnClickListener {
            clickData(KeyboardType.SPECIAL, ")")
            firebaseAnalytics.logEvent("click_calculator_degree", null)
        }


        // Toggles between the first and the second set of function keys
        requireView().btn_change_degree.setOnClickListener {
            // Starting from false, the first tap sets true, shows group_2nd, hides group_1st and
            // labels the key 1st. The next tap restores the first group.
            switchSinCos = !switchSinCos
            if (switchSinCos) {
                requireView().btn_change_degree.setText("1st")
                requireView().group_1st.beGone()
                requireView().group_2nd.beVisible()
            } else {
                requireView().btn_change_degree.setText("2nd")
                requireView().group_1st.beVisible()
                requireView().group_2nd.beGone()
            }
        }


        requireView().btn_switch.setOnClickListener {
            // Only true is ever passed from this fragment. Any change of layout is left to
            // whatever observes the view model.
            viewModel.setIsAdvancedLayout(true)
        }
    }

    // Reads the sound setting and prepares the key press sounds
    override fun loadAdmobConfig() {
        // The block runs with the context as its receiver, so getBaseConfig is called on it.
        // requireContext throws if the fragment is not attached.
        requireContext().run {
            mSoundState = getBaseConfig().soundEnabled
            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.button_pressed)
            mEqualPlayer = MediaPlayer.create(requireContext(), R.raw.button_equal)
        }
    }

    override fun onDestroy() {
        // Both players are released before super.onDestroy.
        mediaPlayer.release()
        mEqualPlayer.release()
        super.onDestroy()
    }

    override fun onClick(v: View?) {

    }

    private fun clickData(type : KeyboardType, value : String){
        // A new entity is built for every press, so each press reaches the view model as a
        // separate value even when the key repeats.
        val keyboardEntity = KeyboardPressEntity(type, value)
        viewModel.setKeyboardEntity(keyboardEntity)
        if (mSoundState) {
            // The same MediaPlayer is started on every press, and nothing is played when sound is
            // off.
            mediaPlayer.start()
        }
    }

    private fun clickEqual(type : KeyboardType, value: String){
        val keyboardEntity = KeyboardPressEntity(type, value)
        viewModel.setKeyboardEntity(keyboardEntity)
        if (mSoundState) {
            // This uses the separate equal sound player under the same sound flag as clickData.
            mEqualPlayer.start()
        }
    }

}
