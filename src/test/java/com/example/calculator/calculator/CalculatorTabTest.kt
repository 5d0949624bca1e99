/*
 * Drives the calculator tab of MainActivity under Robolectric by clicking keypad buttons by id and
 * reading the formula and result views of the CalculatorFragment. The pad getter follows the
 * navigation host inside that fragment to whichever keypad fragment is current, so each key lookup
 * sees the keypad shown at that moment. Each press lets the app idle before the next key. History
 * checks read the HistoryEntity box directly and wait on the RecyclerViews, because ObjectBox
 * delivers query results to the lists from its own thread. Every test launches the activity first,
 * since all helpers read the lateinit activity.
 */
package com.example.calculator.calculator

import android.content.ClipboardManager
import android.content.Context
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.calculator.AppRule
import com.example.calculator.R
import com.example.calculator.currentFragment
import com.example.calculator.data.model.HistoryEntity
import com.example.calculator.data.model.MoneyEntity
import com.example.calculator.extension.baseConfig
import com.example.calculator.helper.ObjectBox
import com.example.calculator.ui.MainActivity
import com.example.calculator.ui.calculator.CalculatorFragment
import com.example.calculator.ui.calculator.advanced.AdvancedFragment
import com.example.calculator.ui.calculator.simple.SimpleFragment
import com.example.calculator.ui.history.HistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

// A phone-sized screen, so the history strip above the formula has room for its rows.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CalculatorTabTest {
    @get:Rule val app = AppRule()

    private lateinit var activity: MainActivity
    /**
     * Casts whatever fragment is current, so it works only after launch and while the calculator
     * tab is shown; on another screen the cast throws.
     */
    private val calc get() = activity.currentFragment() as CalculatorFragment
    /**
     * Resolved again on every read, so after btn_switch it returns the new keypad fragment; the !!
     * fails if the nav host has no primary fragment yet.
     */
    private val pad: Fragment
        get() = (calc.childFragmentManager.findFragmentById(R.id.calculator_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
    /**
     * The box is read directly, so assertions check what was stored rather than what a list
     * happens to show.
     */
    private val history get() = ObjectBox.boxStore.boxFor(HistoryEntity::class.java)

    /**
     * Each id is looked up on the pad at the moment of its click, so a btn_switch inside one
     * vararg call makes the later ids resolve on the newly shown keypad.
     */
    private fun press(vararg keys: Int) = keys.forEach { pad.requireView().findViewById<View>(it).performClick(); app.idle() }
    private fun text(id: Int) = calc.requireView().findViewById<TextView>(id).text.toString()
    /**
     * Advances the main looper by 50 ms of fake time, which runs posted work due in that span.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The rows of a history list once it shows [count] of them: ObjectBox posts query results from its own thread. */
    private fun rows(list: RecyclerView, count: Int): List<View> {
        // Polls at most 200 times, each with a 10 ms real sleep and one frame, so about 2 s of
        // real time. If the count never matches, the loop simply ends and the current rows are
        // returned, leaving the caller's assertion to report the mismatch.
        for (i in 1..200) if (list.childCount != count) { Thread.sleep(10); frame() }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
    /**
     * Reads the text of the first item of the primary clip; the !! throws if nothing has been
     * copied yet.
     */
    private fun clipboard() = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /** Long-presses a history row and picks an entry of its menu_history popup (0 Copy, 1 Delete). */
    private fun menu(row: View, item: Int) {
        // The long click shows the popup; Robolectric keeps it as the latest popup window, and its
        // ListView content takes the item click directly.
        row.performLongClick()
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView as ListView).performItemClick(null, item, item.toLong())
        app.idle()
    }

    /** Two calculations through the keypad: 1+2 then 5x3 (newest). */
    private fun twoEntries() {
        press(R.id.btn_1, R.id.btn_plus, R.id.btn_2, R.id.btn_equal)
        Thread.sleep(5) // the entries are ordered by their Date
        // Equal leaves the result 3 in the formula, so AC is needed here; without it the keys
        // would extend that 3 and the second entry would not be 5x3.
        press(R.id.btn_ac, R.id.btn_5, R.id.btn_multiply, R.id.btn_3, R.id.btn_equal)
    }

    @Test
    fun simpleKeypadShowsTheLiveResult() {
        activity = app.launch()
        press(R.id.btn_1, R.id.btn_2, R.id.btn_plus, R.id.btn_3, R.id.btn_0)
        // The result view updates while typing, before any equal: 12+30 shows 42.
        assertEquals("12+30" to "42", text(R.id.ed_formula) to text(R.id.tv_equal))
        press(R.id.btn_ac)
        assertEquals("" to "", text(R.id.ed_formula) to text(R.id.tv_equal))
        // a second operator in a row is refused; DEL removes the last character
        press(R.id.btn_7, R.id.btn_devide, R.id.btn_multiply, R.id.btn_2)
        // The multiply after the divide is dropped, so the formula stays 7÷2 and evaluates to 3.5.
        assertEquals("7÷2" to "3.5", text(R.id.ed_formula) to text(R.id.tv_equal))
        press(R.id.btn_delete)
        // With a trailing operator the result view is emptied instead of showing 7.
        assertEquals("7÷" to "", text(R.id.ed_formula) to text(R.id.tv_equal))
        press(R.id.btn_ac, R.id.btn_2, R.id.btn_0, R.id.btn_0, R.id.btn_multiply, R.id.btn_5, R.id.btn_percent)
        // The percent applies to the last operand: 5% is 0.05, and 200 x 0.05 = 10.
        assertEquals("200x5%" to "10", text(R.id.ed_formula) to text(R.id.tv_equal))
        // a leading dot gets its zero, a second dot in the same number is refused
        press(R.id.btn_ac, R.id.btn_dot, R.id.btn_5, R.id.btn_dot, R.id.btn_multiply, R.id.btn_4, R.id.btn_minus, R.id.btn_1)
        // The leading dot becomes 0.5, the second dot is ignored, and 0.5 x 4 - 1 = 1.
        assertEquals("0.5x4-1" to "1", text(R.id.ed_formula) to text(R.id.tv_equal))
        // DEL on the first digit of "12." takes the digit and the trailing point
        press(R.id.btn_ac, R.id.btn_1, R.id.btn_2, R.id.btn_dot)
        // Puts the cursor after the first character, so DEL acts there and not at the end.
        calc.requireView().findViewById<EditText>(R.id.ed_formula).setSelection(1)
        press(R.id.btn_delete)
        assertEquals("2" to "2", text(R.id.ed_formula) to text(R.id.tv_equal))
    }

    @Test
    fun equalStoresTheCalculationAndMovesTheResultIntoTheFormula() {
        activity = app.launch()
        press(R.id.btn_equal) // on an empty formula: nothing is stored
        assertEquals(0L, history.count())
        // The second equal acts on "42" alone, and the history assertion below shows that it adds
        // no entry.
        press(R.id.btn_1, R.id.btn_2, R.id.btn_plus, R.id.btn_3, R.id.btn_0, R.id.btn_equal, R.id.btn_equal)
        assertEquals("42", text(R.id.ed_formula))
        // valueCal holds the formula text and resultCal the result text of each stored
        // calculation.
        assertEquals(listOf("12+30" to "42"), history.all.map { it.valueCal to it.resultCal })
    }

    @Test
    fun switchSwapsTheKeypadsAndMovesTheGuideline() {
        activity = app.launch()
        // Reads the guidePercent of the guide_change guideline in the calculator layout.
        fun guide() = (calc.requireView().findViewById<View>(R.id.guide_change).layoutParams as ConstraintLayout.LayoutParams).guidePercent
        press(R.id.btn_switch)
        assertTrue(pad is AdvancedFragment)
        // With the scientific keypad the guideline sits at 0.3; with the simple one it sits at
        // 0.4.
        assertEquals(0.3f, guide())
        press(R.id.btn_switch)
        assertTrue(pad is SimpleFragment)
        assertEquals(0.4f, guide())
    }

    @Test
    fun scientificKeysAndAngleMode() {
        activity = app.launch()
        // The switch comes first in the same press call, so btn_sin and the digits are found on
        // AdvancedFragment. Degrees are the starting mode: sin(30°) = 0.5, even with the bracket
        // left open.
        press(R.id.btn_switch, R.id.btn_sin, R.id.btn_3, R.id.btn_0)
        assertEquals("sin(30" to "0.5", text(R.id.ed_formula) to text(R.id.tv_equal))
        press(R.id.btn_deg)
        // After one press the key reads rad and the same formula is evaluated as sin of 30
        // radians, which is about -0.988032.
        assertEquals("rad" to "-0.988032", pad.requireView().findViewById<TextView>(R.id.btn_deg).text.toString() to text(R.id.tv_equal))
        press(R.id.btn_deg)
        // A second press returns to degrees, and the result goes back to 0.5.
        assertEquals("0.5", text(R.id.tv_equal))
        // Each pair holds the keys pressed after AC and the expected result text. For example, √9
        // + 4! = 3 + 24 = 27, (1+1)^3 = 8, 1/4 + π = 3.391593, 2π + sin 30° = 6.283185 + 0.5 =
        // 6.783185, sin(30+60)° = 1, and sin(3!)° = sin 6° = 0.104528.
        val results = listOf(
            intArrayOf(R.id.btn_lg, R.id.btn_1, R.id.btn_0, R.id.btn_0) to "2",
            intArrayOf(R.id.btn_ln, R.id.btn_e) to "1",
            intArrayOf(R.id.btn_change_degree, R.id.btn_asin, R.id.btn_1, R.id.btn_change_degree) to "90",
            intArrayOf(R.id.btn_square_root_x, R.id.btn_9, R.id.btn_close_bracket, R.id.btn_plus, R.id.btn_4, R.id.btn_factorial_x) to "27",
            intArrayOf(R.id.btn_open_bracket, R.id.btn_1, R.id.btn_plus, R.id.btn_1, R.id.btn_close_bracket, R.id.btn_x_exponential_y, R.id.btn_3) to "8",
            intArrayOf(R.id.btn_1_per_x, R.id.btn_4, R.id.btn_plus, R.id.btn_pi) to "3.391593",
            // degrees: π outside a trig call stays π; a bracketed group or a factorial in the angle
            intArrayOf(R.id.btn_2, R.id.btn_pi, R.id.btn_plus, R.id.btn_sin, R.id.btn_3, R.id.btn_0) to "6.783185",
            intArrayOf(R.id.btn_sin, R.id.btn_open_bracket, R.id.btn_3, R.id.btn_0, R.id.btn_plus, R.id.btn_6, R.id.btn_0) to "1",
            intArrayOf(R.id.btn_sin, R.id.btn_3, R.id.btn_factorial_x) to "0.104528",
        )
        for ((keys, result) in results) {
            press(R.id.btn_ac, *keys)
            // The formula text is passed as the assertion message, so a failure names the case
            // that broke.
            assertEquals(text(R.id.ed_formula), result, text(R.id.tv_equal))
        }
    }

    @Test
    fun historyStripRestoresCopiesAndDeletes() {
        activity = app.launch()
        twoEntries()
        val strip = calc.requireView().findViewById<RecyclerView>(R.id.rv_history)
        press(R.id.btn_ac)
        // The strip lists the newest entry first, so row 1 is 1+2, and clicking it puts its
        // formula and result back on screen.
        rows(strip, 2)[1].performClick()
        assertEquals("1+2" to "3", text(R.id.ed_formula) to text(R.id.tv_equal))
        // Menu item 0 on row 0, the newer 5x3 entry, copies its result, 15.
        menu(rows(strip, 2)[0], 0)
        assertEquals("15", clipboard())
        // Menu item 1 deletes 5x3 from the box, and the strip then shrinks to one row.
        menu(rows(strip, 2)[0], 1)
        assertEquals(listOf("1+2"), history.all.map { it.valueCal })
        assertEquals(1, rows(strip, 1).size)
    }

    @Test
    fun historyScreenListsCopiesDeletesClearsAndLeaves() {
        activity = app.launch()
        twoEntries()
        // A currency row is stored so the clear step below can show that it leaves MoneyEntity
        // data alone; put returns the id used for the later lookup.
        val rate = ObjectBox.boxStore.boxFor(MoneyEntity::class.java).put(MoneyEntity(currency = "EUR", rate = "1"))
        calc.requireView().findViewById<View>(R.id.img_history).performClick()
        app.idle()
        val screen = activity.currentFragment() as HistoryFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rcvHistory)
        // The history screen also lists the newest entry first.
        assertEquals(listOf("5x3", "1+2"), rows(list, 2).map { it.findViewById<TextView>(R.id.tv_value).text.toString() })
        // Copy on row 1, the 1+2 entry, gives its result 3.
        menu(rows(list, 2)[1], 0)
        assertEquals("3", clipboard())
        menu(rows(list, 2)[0], 1)
        assertEquals(listOf("1+2"), history.all.map { it.valueCal })
        assertEquals(1, rows(list, 1).size)
        // Clearing empties the whole HistoryEntity box.
        screen.requireView().findViewById<View>(R.id.imgClearHistory).performClick()
        app.idle()
        assertEquals(0L, history.count())
        assertTrue(ObjectBox.boxStore.boxFor(MoneyEntity::class.java).get(rate) != null)
        screen.requireView().findViewById<View>(R.id.img_back).performClick()
        app.idle()
        assertTrue(activity.currentFragment() is CalculatorFragment)
    }

    @Test
    fun keySoundsFollowTheSoundSettingOnBothKeypads() {
        // Collects every MediaPlayer that Robolectric creates, so the test can tell whether a key
        // click started playback.
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        activity = app.launch()
        press(R.id.btn_1)
        // Sound is off at launch, so no player is playing after a key click.
        assertFalse(players.any { it.isPlaying })
        // The setting changes after launch, so the test looks only at players created after each
        // later switch.
        RuntimeEnvironment.getApplication().baseConfig.soundEnabled = true
        repeat(2) { // the scientific keypad, then a new simple one
            val before = players.size
            press(R.id.btn_switch, R.id.btn_2)
            // drop(before) limits the check to players created during this switch and key click.
            assertTrue(players.drop(before).any { it.isPlaying })
        }
    }
}
