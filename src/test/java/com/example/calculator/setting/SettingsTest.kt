/*
 * Checks three settings end to end under Robolectric: the thousand-separator switch, the key-sound
 * switch and the rounding picker. Each change is made on the settings tab and then observed by
 * switching to the calculator tab, clearing it and typing. This also shows that each setting
 * outlives the tab switch.
 */
package com.example.calculator.setting

import android.media.MediaPlayer
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.example.calculator.AppRule
import com.example.calculator.R
import com.example.calculator.currentFragment
import com.example.calculator.ui.MainActivity
import com.example.calculator.ui.calculator.simple.SimpleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val app = AppRule()

    private lateinit var activity: MainActivity

    /**
     * Switches the bottom tab and returns the fragment now shown.
     */
    private fun tab(id: Int): Fragment {
        activity.findViewById<View>(id).performClick()
        app.idle()
        return activity.currentFragment()
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        app.idle()
    }

    /** Presses the calculator keys for each character: digits, '÷' and '='. */
    private fun type(keys: String) {
        // Starts from the calculator tab and a cleared entry, so earlier input cannot mix in.
        tab(R.id.navigation_calculator)
        click(R.id.btn_ac)
        // Digit keys are found by reflection on R.id.btn_<digit>; any other character without a
        // case here throws NoSuchFieldException.
        for (k in keys) click(
            when (k) {
                '÷' -> R.id.btn_devide
                '=' -> R.id.btn_equal
                else -> R.id::class.java.getField("btn_$k").getInt(null)
            }
        )
    }

    private fun text(id: Int) = activity.findViewById<EditText>(id).text.toString()

    @Test
    fun thousandSeparatorSwitchTurnsGroupingOffAndOn() {
        activity = app.launch()
        tab(R.id.navigation_setting)
        val switch = activity.findViewById<SwitchCompat>(R.id.swc_thousand_separators)
        assertTrue(switch.isChecked)
        // The switch starts on; one click turns grouping off, and the formula then shows the bare
        // digits.
        switch.performClick()
        type("1234567")
        assertEquals("1234567", text(R.id.ed_formula))

        tab(R.id.navigation_setting)
        assertFalse(activity.findViewById<SwitchCompat>(R.id.swc_thousand_separators).isChecked)
        activity.findViewById<SwitchCompat>(R.id.swc_thousand_separators).performClick()
        type("1234567")
        assertEquals("1,234,567", text(R.id.ed_formula))
    }

    @Test
    fun soundSwitchMakesTheKeysPlay() {
        activity = app.launch()
        tab(R.id.navigation_setting)
        // One click turns the sound on, so the next key press plays.
        activity.findViewById<SwitchCompat>(R.id.swc_sound_enable).performClick()
        type("7")
        assertTrue(keySound().isPlaying)

        tab(R.id.navigation_setting)
        activity.findViewById<SwitchCompat>(R.id.swc_sound_enable).performClick()
        type("7")
        assertFalse(keySound().isPlaying)
    }

    private fun keySound(): MediaPlayer {
        // The calculator tab holds a NavHostFragment whose current page is the keypad. The player
        // is read from the keypad's private mediaPlayer field, so renaming that field breaks this
        // test.
        val host = activity.currentFragment().childFragmentManager.findFragmentById(R.id.calculator_container) as NavHostFragment
        val keypad = host.childFragmentManager.primaryNavigationFragment as SimpleFragment
        return SimpleFragment::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(keypad) as MediaPlayer
    }

    @Test
    fun pickedRoundingShowsOnTheCalculator() {
        activity = app.launch()
        type("10÷3")
        // Default rounding shows six decimals.
        assertEquals("3.333333", text(R.id.tv_equal))

        pickRounding("TwoDigit")
        type("10÷3")
        assertEquals("3.33", text(R.id.tv_equal))

        pickRounding("FourDigit")
        type("10÷3")
        assertEquals("3.3333", text(R.id.tv_equal))

        // opening the picker and backing out keeps the last choice
        tab(R.id.navigation_setting)
        click(R.id.ln_round_up)
        // Cancelling the dialog picks nothing.
        ShadowDialog.getLatestDialog().cancel()
        app.idle()
        type("10÷3")
        assertEquals("3.3333", text(R.id.tv_equal))
    }

    /**
     * Chooses a rounding option by its label text; a label not in the list gives index −1.
     */
    private fun pickRounding(name: String) {
        tab(R.id.navigation_setting)
        click(R.id.ln_round_up)
        val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        val items = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        // A null view is passed as the clicked view.
        list.performItemClick(null, items.indexOf(name), 0)
        app.idle()
    }
}
