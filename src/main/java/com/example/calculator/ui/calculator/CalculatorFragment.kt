/*
 * Runs the calculator screen: key presses arrive through the shared view model's LiveData,
 * calculatorAction edits the formula field through the helper functions, and the view model then
 * recalculates and pushes the text for tv_equal back. Pressing equal writes a HistoryEntity to the
 * ObjectBox box, and a query subscription feeds every change of that box into the history adapter.
 * The advanced-layout flag moves a guideline and switches the nested NavController between the
 * keyboard fragments. memoryValue and isDegrees live in the companion object, so every instance
 * shares them, while the remaining state belongs to one fragment and its view.
 */
package com.example.calculator.ui.calculator

import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.calculator.R
import com.example.calculator.data.model.HistoryEntity
import com.example.calculator.data.model.HistoryEntity_
import com.example.calculator.data.model.KeyboardPressEntity
import com.example.calculator.data.model.RoundUpType
import com.example.calculator.extension.baseConfig
import com.example.calculator.extension.hiddenSoftKeyboard
import com.example.calculator.extension.hideKeyboard
import com.example.calculator.extension.toast
import com.example.calculator.helper.KeyboardType
import com.example.calculator.helper.ObjectBox
import com.example.calculator.helper.calculatorMemory
import com.example.calculator.helper.checkParenthesesCal
import com.example.calculator.helper.checkParenthesesWithPos
import com.example.calculator.helper.checkPercentCal
import com.example.calculator.helper.checkPosWithText
import com.example.calculator.helper.checkRemoveCal
import com.example.calculator.helper.getValueInPosTouch
import com.example.calculator.helper.insertFormatNumber
import com.example.calculator.helper.insertTextCal
import com.example.calculator.helper.insertable
import com.example.calculator.ui.adapter.HistoryAdapter
import com.example.calculator.ui.base.BaseFragment
import com.example.calculator.views.MyEditText
import io.objectbox.Box
import io.objectbox.android.AndroidScheduler
import io.objectbox.kotlin.boxFor
import io.objectbox.kotlin.query
import io.objectbox.query.Query
import io.objectbox.reactive.DataSubscription
import org.koin.android.viewmodel.ext.android.sharedViewModel
import java.util.Date

class CalculatorFragment : BaseFragment(), View.OnClickListener {
    /**
     * Koin's sharedViewModel scopes the view model to the activity, so other fragments of that
     * activity post key presses into this same instance.
     */
    private val viewModel: CalculatorViewModel by sharedViewModel()

    /**
     * Opened in initBox; initAdapter subscribes to historyQuery, so initBox has to run before it.
     */
    private lateinit var historyBox: Box<HistoryEntity>
    private lateinit var historyQuery: Query<HistoryEntity>
    /**
     * Held only so onDestroyView can cancel the observer; it stays null until initAdapter runs.
     */
    private var subscription: DataSubscription? = null

    private lateinit var mHistoryAdapter: HistoryAdapter
    /**
     * These three are set in initAnimationConstrain and are read by expandLayout on every layout
     * switch.
     */
    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var constraintSet: ConstraintSet
    private lateinit var transition: Transition

    private lateinit var navController: NavController
    private lateinit var navBuilder: NavOptions.Builder

    /**
     * Formula text left after the last accepted EQUAL; a second EQUAL on unchanged text is
     * ignored, so no duplicate history row is saved.
     */
    private var lastValue = ""
    private var layoutPosition = 0.35f
    private var mCursorHistory = 0

    /**
     * Thousand-separator flag, passed to every formatting and calculation call.
     */
    private var isGroup : Boolean = true
    /**
     * Digits to round results to; it stays 6 when the stored setting matches none of the branches
     * in initView.
     */
    private var roundUp = 6

    /**
     * Set by the memory keys and cleared at the end of calculatorAction, but only when the formula
     * is non-empty.
     */
    private var memoryPress = false
    companion object {
        /**
         * Kept in the companion object, so the stored value outlives one fragment instance;
         * MEMORY_CLEAN resets it to "0".
         */
        var memoryValue = "0"
        /**
         * Only read in this file, as the angle-mode argument of each calculation.
         */
        var isDegrees = true
        fun newInstance() : CalculatorFragment{
            return CalculatorFragment()
        }
    }

    override fun setLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_calculator, container, false)
    }

    /**
     * Order matters here: initBox must come before initAdapter, whose subscription uses
     * historyQuery, and initAnimationConstrain must have run before expandLayout touches
     * constraintSet or transition.
     */
    override fun initView() {
        // Shared by both keyboard navigations in expandLayout, so every switch fades in and out,
        // in both directions.
        navBuilder = NavOptions.Builder()
            .setEnterAnim(R.anim.fade_in)
            .setExitAnim(R.anim.fade_out)
            .setPopEnterAnim(R.anim.fade_in)
            .setPopExitAnim(R.anim.fade_out)

        //init navigation
        navController = (childFragmentManager.findFragmentById(R.id.calculator_container) as NavHostFragment).navController

        // These settings are read once here, so a change made while this view exists takes effect
        // only when initView runs again.
        isGroup = requireContext().baseConfig.thousandSeparator
        // The stored string is compared with each enum's toString(): a value equal to
        // RoundUpType.FourDigit.toString() gives roundUp = 4, and an unmatched value leaves the
        // previous number.
        when (requireContext().baseConfig.roundUp) {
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
        initBox()
        initAdapter()
        initFormula()
        initAnimationConstrain()
        requireView().findViewById<ImageView>(R.id.img_history).setOnClickListener(this)
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop with the view. The
     * advanced-layout observer calls expandLayout, which needs the lateinit fields from initView,
     * so initView must have run before that LiveData delivers a value.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.getMResultCalculator().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<MyEditText>(R.id.tv_equal).setText(it)
        })
        viewModel.getMKeyboardPress().observe(viewLifecycleOwner, Observer {
            calculatorAction(it)
        })
        viewModel.showError.observe(viewLifecycleOwner, Observer {
            // An empty string stands for "no error", so only a non-empty message gives a toast.
            if (it.isNotEmpty()) {
                requireContext().toast(it)
            }
        })
        viewModel.getMIsAdvancedLayout().observe(viewLifecycleOwner, Observer {
            expandLayout(it)
        })

    }
    private fun initBox() {
        historyBox = ObjectBox.boxStore.boxFor()
        // Sorted by dateCal descending, so the newest calculation is first in every list the
        // subscription delivers.
        historyQuery = historyBox.query {
            orderDesc(HistoryEntity_.dateCal)
        }
    }

    private fun initAdapter() {
        // The first callback loads a history row back into both fields and puts the cursor after
        // the formula; it requires valueCal to be non-null. The second callback deletes the row
        // from the box.
        mHistoryAdapter = HistoryAdapter(requireContext(), {
            requireView().findViewById<MyEditText>(R.id.ed_formula).setText(it.valueCal)
            requireView().findViewById<MyEditText>(R.id.tv_equal).setText(it.resultCal)
            requireView().findViewById<MyEditText>(R.id.ed_formula).setSelection(it.valueCal!!.length)
        },{
            historyBox.remove(it)
        })

        // reverseLayout = true draws position 0, the newest row from the descending query, at the
        // bottom next to the input.
        requireView().findViewById<RecyclerView>(R.id.rv_history).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,true)
        requireView().findViewById<RecyclerView>(R.id.rv_history).adapter = mHistoryAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_history).setHasFixedSize(true)

        // The query pushes the whole list again on the main thread whenever the box changes. This
        // includes the removal from the adapter's delete callback. It is cancelled with the view.
        subscription = historyQuery
            .subscribe().on(AndroidScheduler.mainThread())
            .observer {
                mHistoryAdapter.submitList(it)
            }
    }

    override fun onDestroyView() {
        // Stops the ObjectBox observer before the view goes, so submitList is not called on an
        // adapter whose RecyclerView is gone.
        subscription?.cancel()
        super.onDestroyView()
    }
    private fun initFormula(){
        requireActivity().hideKeyboard()
        // The system keyboard stays hidden while the field keeps focus and a visible cursor, since
        // input comes only from the in-app keys.
        requireView().findViewById<MyEditText>(R.id.ed_formula).showSoftInputOnFocus = false
        // Returning false lets the EditText still handle the touch, so tapping still moves the
        // cursor.
        requireView().findViewById<MyEditText>(R.id.ed_formula).setOnTouchListener { _, _ ->
            requireActivity().hiddenSoftKeyboard()
            false
        }
        requireView().findViewById<MyEditText>(R.id.ed_formula).requestFocus()
    }
    /**
     * true sets the guideline to 0.4 and navigates to simpleFragment; false sets 0.3 and navigates
     * to advancedFragment. beginDelayedTransition has to come before applyTo, or the 100 ms
     * ChangeBounds has no start state to animate from.
     */
    private fun expandLayout(isAdvanced: Boolean) {
        transition.duration = 100

        if (isAdvanced) {
            constraintSet.setGuidelinePercent(R.id.guide_change, 0.4f)
        }
        else {
            constraintSet.setGuidelinePercent(R.id.guide_change, 0.3f)
        }

        TransitionManager.beginDelayedTransition(constraintLayout, transition)
        constraintSet.applyTo(constraintLayout)

        if (isAdvanced) {
            navController.navigate(R.id.simpleFragment, null, navBuilder.build())
        } else {
            navController.navigate(R.id.advancedFragment, null, navBuilder.build())
        }
    }

    /**
     * Only the history icon is handled. It uses the nav controller that owns this fragment's view,
     * not the nested navController of the keyboard container.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.img_history ->{
                requireView().findNavController().navigate(R.id.action_navigation_calculator_to_historyFragment)
            }
        }
    }

    /**
     * Cursor and text are read once before the branches. Most branches edit ed_formula through a
     * helper, and the shared tail then recalculates the new text or reports memory. Every press
     * ends by recording its type, which the operator, percent and factorial branches check on the
     * next press.
     */
    private fun calculatorAction(keyboardPressEntity: KeyboardPressEntity){
        var postCursor = requireView().findViewById<MyEditText>(R.id.ed_formula).selectionStart
        val strCal = requireView().findViewById<MyEditText>(R.id.ed_formula).text.toString()

        // When the helper rejects this cursor position, the whole press is dropped, including the
        // last-type update at the end.
        if (checkPosWithText(postCursor, strCal)) return
        if (keyboardPressEntity.typeCal == KeyboardType.CLEAR) {
            requireView().findViewById<MyEditText>(R.id.ed_formula).setText("")
            requireView().findViewById<MyEditText>(R.id.tv_equal).setText("")
            // The digit counter caps the current number at 15 digits; it is reset here, after an
            // operator, and after EQUAL.
            setCountNumber(0)
            insertable = true
            mCursorHistory = 0
        }
        else if (keyboardPressEntity.typeCal == KeyboardType.PHAY){
            if (getCountNumber() < 15){
                val valueCursor = getValueInPosTouch(postCursor, strCal)
                // A decimal point goes in only if the number under the cursor has none, so a press
                // with the cursor inside "12.5" is ignored.
                if (!valueCursor.contains(".")){
                    insertTextCal(requireView().findViewById<MyEditText>(R.id.ed_formula), strCal, postCursor, keyboardPressEntity.valueCal)
                }
            }
        }
        else if (keyboardPressEntity.typeCal == KeyboardType.PARENTHESES){
            if (getCountNumber() < 15){
                // The helper picks which parenthesis fits the text and cursor, so one key can
                // insert either kind.
                val parentheses  = checkParenthesesWithPos(strCal, postCursor)
                insertTextCal(requireView().findViewById<MyEditText>(R.id.ed_formula), strCal, postCursor, parentheses)
            }
        }
        else if(keyboardPressEntity.typeCal == KeyboardType.CALCULATION){
            // An operator is rejected at the start (last type null), right after CLEAR, and
            // straight after another operator, so "5++" cannot be typed.
            if (getLastKeyboardType() != null && getLastKeyboardType() != keyboardPressEntity.typeCal && getLastKeyboardType() != KeyboardType.CLEAR) {
                insertTextCal(requireView().findViewById<MyEditText>(R.id.ed_formula),
                    strCal, postCursor, keyboardPressEntity.valueCal)
                setCountNumber(0)
            }
        }
        else if(keyboardPressEntity.typeCal == KeyboardType.PERCENT){
            // Like an operator, but it is also rejected right after an operator, so "5+%" is
            // refused; FACTORIAL below uses the same test.
            if (getLastKeyboardType() != null && getLastKeyboardType() != keyboardPressEntity.typeCal && getLastKeyboardType() != KeyboardType.CLEAR && getLastKeyboardType() != KeyboardType.CALCULATION) {
                insertTextCal(requireView().findViewById<MyEditText>(R.id.ed_formula), strCal, postCursor, keyboardPressEntity.valueCal)
            }
        }
        else if(keyboardPressEntity.typeCal == KeyboardType.NUMBER){
            if (getCountNumber() < 15) {
                // Whatever checkPercentCal returns goes in before the digit, so it can add an
                // implicit multiply after a percent.
                val multiplySign = checkPercentCal(strCal, postCursor)
                insertFormatNumber(requireView().findViewById<MyEditText>(R.id.ed_formula),
                    strCal, postCursor, multiplySign + keyboardPressEntity.valueCal, isGroup)
                setCountNumber(getCountNumber() + 1)
            }
            else
               requireContext().toast( getString(R.string.max_length_number))
        }
        else if (keyboardPressEntity.typeCal == KeyboardType.EQUAL)
        {
            // Saves history only when formula and result are both non-empty, then moves the result
            // into the formula and clears tv_equal. Because the formula is then non-empty, the
            // tail recalculates that result straight away.
            if (lastValue != requireView().findViewById<MyEditText>(R.id.ed_formula).text.toString())
            {
                if (strCal.isNotEmpty() && requireView().findViewById<MyEditText>(R.id.tv_equal).text.toString().isNotEmpty()){
                    val history = HistoryEntity(
                        valueCal = checkParenthesesCal(strCal),
                        resultCal = requireView().findViewById<MyEditText>(R.id.tv_equal).text.toString(),
                        dateCal = Date()
                    )
                    historyBox.put(history)
                }
                setCountNumber(0)
                requireView().findViewById<MyEditText>(R.id.ed_formula).setText(requireView().findViewById<MyEditText>(R.id.tv_equal).text.toString())
                requireView().findViewById<MyEditText>(R.id.ed_formula).setSelection(requireView().findViewById<MyEditText>(R.id.tv_equal).length())
                requireView().findViewById<MyEditText>(R.id.tv_equal).setText("")
                // This persistent counter goes up once for each EQUAL that is not skipped.
                requireContext().baseConfig.equalCount++
                lastValue = requireView().findViewById<MyEditText>(R.id.ed_formula).text.toString()
            }
        }
        else if (keyboardPressEntity.typeCal == KeyboardType.REMOVE){
            // Deleting needs a character left of the cursor; with the cursor at 1 the formula
            // loses its first character, so the old result is cleared.
            if (strCal.isNotEmpty() && postCursor > 0){
                postCursor = requireView().findViewById<MyEditText>(R.id.ed_formula).selectionStart
                var stringCal = requireView().findViewById<MyEditText>(R.id.ed_formula).text.toString()
                checkRemoveCal(postCursor, stringCal, requireView().findViewById<MyEditText>(R.id.ed_formula), isGroup)
                if (postCursor == 1) requireView().findViewById<MyEditText>(R.id.tv_equal).setText("")
                setCountNumber(getCountNumber() - 1)
            }
            if(requireView().findViewById<MyEditText>(R.id.ed_formula).text.toString().isNotEmpty()) {
                val value = requireView().findViewById<MyEditText>(R.id.ed_formula).text.toString().trim()
                // The trimmed text is sent here, and the tail sends the untrimmed text again when
                // the field is non-empty.
                viewModel.calculation(value, isDegrees, isGroup, roundUp)
            }

        }
        else if (keyboardPressEntity.typeCal == KeyboardType.RAD_DEG){
            // Inserts nothing; it only recalculates the text with the current isDegrees.
            viewModel.calculation(requireView().findViewById<MyEditText>(R.id.ed_formula).text.toString(), isDegrees, isGroup, roundUp)
        }
        else if (keyboardPressEntity.typeCal == KeyboardType.FACTORIAL){
            if (getLastKeyboardType() != null && getLastKeyboardType() != keyboardPressEntity.typeCal && getLastKeyboardType() != KeyboardType.CLEAR && getLastKeyboardType() != KeyboardType.CALCULATION) {
                insertTextCal(requireView().findViewById<MyEditText>(R.id.ed_formula), strCal, postCursor, keyboardPressEntity.valueCal)
            }
        }
        else if (keyboardPressEntity.typeCal == KeyboardType.MEMORY_RESULT)
        {
            // Puts the stored value into both fields, with the cursor at its end.
            requireView().findViewById<MyEditText>(R.id.tv_equal).setText(memoryValue)
            requireView().findViewById<MyEditText>(R.id.ed_formula).setText(memoryValue)
            requireView().findViewById<MyEditText>(R.id.ed_formula).setSelection(memoryValue.length)
            memoryPress = true
        }
        else if (keyboardPressEntity.typeCal == KeyboardType.MEMORY_CLEAN)
        {
            memoryValue  = "0"
            memoryPress = true
        }
        else if (keyboardPressEntity.typeCal == KeyboardType.MEMORY_PLUS)
        {
            // Runs only while a result is shown; the last argument picks adding (true) or
            // subtracting (false) that result with memoryValue.
            if (requireView().findViewById<MyEditText>(R.id.tv_equal).length() > 0){
               calculatorMemory(requireView().findViewById<MyEditText>(R.id.tv_equal).text.toString(), isGroup, roundUp, true)
                memoryPress = true
            }
        }
        else if (keyboardPressEntity.typeCal == KeyboardType.MEMORY_SUB)
        {
            if (requireView().findViewById<MyEditText>(R.id.tv_equal).length() > 0){
                calculatorMemory(requireView().findViewById<MyEditText>(R.id.tv_equal).text.toString(), isGroup, roundUp, false)
                memoryPress = true
            }
        }
        else {
            // Any other key type inserts its valueCal text as is.
            insertTextCal(requireView().findViewById<MyEditText>(R.id.ed_formula), strCal, postCursor, keyboardPressEntity.valueCal)
        }

        // A memory key shows the stored value instead of recalculating the formula
        if (requireView().findViewById<MyEditText>(R.id.ed_formula).text.toString().isNotEmpty()){
            // When the formula is empty, memoryPress is not cleared. For example, MEMORY_CLEAN on
            // an empty field leaves it true, and the next press that leaves text shows the memory
            // toast instead of recalculating.
            if (memoryPress){
                requireContext().toast("Value memory : $memoryValue")
            }
            else{
                val value = requireView().findViewById<MyEditText>(R.id.ed_formula).text.toString()
                viewModel.calculation(value, isDegrees, isGroup,roundUp)
            }
            memoryPress = false
        }
        // postCursor is the position before deleting: a REMOVE with cursor 1 on "5" stores null,
        // so the next operator is refused as if at the start.
        setLastKeyboardType( if (keyboardPressEntity.typeCal == KeyboardType.REMOVE && postCursor <= 1) null else keyboardPressEntity.typeCal   )
    }

    private fun initAnimationConstrain(){
        constraintLayout = requireView().findViewById(R.id.constrain_calculator)
        constraintSet = ConstraintSet()
        // Copies the current constraints, so expandLayout changes only the guideline percent and
        // keeps all other constraints.
        constraintSet.clone(constraintLayout)

        transition = ChangeBounds()
    }

    override fun loadAdmobConfig() {

    }


}
