/*
 * Runs an investment calculator screen where two numeric fields are typed with an on-screen keypad
 * and a third field holds a duration chosen from a year/month picker. Each keypad press goes
 * through handlerClickButton, which edits whichever of the two numeric fields has focus through
 * shared formatting helpers and updates the countNumber and lastKeyboardType state. The picker
 * sends the total month count to the view model as soon as an option is chosen. The next button
 * then sends both field texts, the rounding digits and the ck_once flag to viewModel.converter.
 * The results come back through LiveData observers registered in onActivityCreated. Touching a
 * field, switching the radio group or opening the picker hides any shown result and brings the
 * keypad back.
 */
package com.example.calculator.ui.money.investment

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.addCallback
import androidx.navigation.findNavController
import com.example.calculator.R
import com.example.calculator.data.model.KeyboardPressEntity
import com.example.calculator.data.model.RoundUpType
import com.example.calculator.extension.baseConfig
import com.example.calculator.extension.beGone
import com.example.calculator.extension.beVisible
import com.example.calculator.extension.toast
import com.example.calculator.helper.KeyboardType
import com.example.calculator.helper.checkPercentCal
import com.example.calculator.helper.checkPosWithText
import com.example.calculator.helper.checkRemoveCal
import com.example.calculator.helper.getValueInPosTouch
import com.example.calculator.helper.insertFormatNumber
import com.example.calculator.helper.insertTextCal
import com.example.calculator.helper.insertable
import com.example.calculator.ui.base.BaseFragment
import com.example.calculator.views.pickerview.MyOptionsPickerView
import kotlinx.android.synthetic.main.fragment_convert_investment.view.*
import org.koin.android.viewmodel.ext.android.getViewModel

class InvestmentConvertFragment : BaseFragment() {

    /**
     * Assigned only in handlerClickButton, from whichever numeric field has focus; if neither has
     * focus it keeps the previous field, and reading it before any assignment throws.
     */
    private lateinit var textView: EditText
    /**
     * Passed to the formatting helpers to decide whether thousands separators are inserted while
     * typing or deleting.
     */
    var isGroup = true
    /**
     * Keeps the default of 6 when the stored rounding setting matches none of the compared
     * RoundUpType names.
     */
    var roundUp = 6
    private lateinit var datePicker: MyOptionsPickerView
    /**
     * Resolved lazily, so the Koin lookup happens on first use rather than at construction.
     */
    private val viewModel by lazy {
        getViewModel<InvestmentConvertViewModel>()
    }

    companion object {
        fun newInstance() =
            InvestmentConvertFragment()
    }

    override fun setLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_convert_investment,
            container,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val baseConfig = requireContext().baseConfig
        isGroup = baseConfig.thousandSeparator
        // The stored setting is a string compared with each enum's toString(); for example a
        // stored FourDigit gives roundUp = 4.
        val round = baseConfig.roundUp
        if (round == RoundUpType.TwoDigit.toString()) {
            roundUp = 2
        }
        else if (round == RoundUpType.ThreeDigit.toString()) {
            roundUp = 3
        }
        else if (round == RoundUpType.FourDigit.toString()) {
            roundUp = 4
        }
        else if (round == RoundUpType.FiveDigit.toString()) {
            roundUp = 5
        }
        else if (round == RoundUpType.SixDigit.toString()) {
            roundUp = 6
        }
        else if (round == RoundUpType.SevenDigit.toString()) {
            roundUp = 7
        }
        else if (round == RoundUpType.EightDigit.toString()) {
            roundUp = 8
        }
        else if (round == RoundUpType.NineDigit.toString()) {
            roundUp = 9
        }

        // Back returns straight to the money screen instead of just the previous destination.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Passing false keeps navigation_money itself on the stack. Because the callback is
            // registered with this fragment as owner, it is active only while the fragment is
            // started.
            requireView().findNavController()
                .popBackStack(R.id.navigation_money,false)

        }
    }

    override fun initView() {
        // Both fields keep a visible cursor and selection, which handlerClickButton needs because
        // it reads selectionStart.
        disableSoftKeyboard(requireView().ed_value_first)
        disableSoftKeyboard(requireView().ed_value_second)

        onTouch(requireView().ed_value_first)
        onTouch(requireView().ed_value_second)

        // Focusing the first field gives the first key press a target, so textView is assigned
        // before it is read.
        requireView().ed_value_first.requestFocus()

        datePicker = MyOptionsPickerView(requireContext())
        val yearList = ArrayList<String>()
        val monthList = ArrayList<String>()
        // Each wheel gets 13 entries, 00 through 12, so a wheel index equals the number of years
        // or months it shows.
        for (i in 0 until 13) {
            val number = String.format("%02d", i)
            yearList.add(getString(R.string.year_format,number))
        }

        for (i in 0 until 13) {
            val number = String.format("%02d", i)
            monthList.add(getString(R.string.month_format,number))
        }
        datePicker.setPicker(yearList, monthList)

        datePicker.setCyclic(false)

        datePicker.setOnoptionsSelectListener { option1, option2, options3 ->

            requireView().ed_value_third.setText(getString(R.string.year_month_format, option1.toString(), option2.toString()))
            // The total month count is years × 12 + months; for example 2 years and 3 months gives
            // 27.0.
            viewModel.setMonthYear((option1 * 12 + option2).toDouble())
        }

        initButton()
    }

    private fun disableSoftKeyboard(editText: EditText) {
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        editText.setTextIsSelectable(true)
    }

    /**
     * Temporarily setting TYPE_NULL lets the native handler place the cursor without raising the
     * soft keyboard. The original type is then restored. Returning true consumes the touch.
     */
    private fun onTouch(textView: EditText) {
        textView.setOnTouchListener { v, event ->
            if (requireView().layout_result_investment.visibility == View.VISIBLE) {
                requireView().layout_result_investment.beGone()
                requireView().layout_number.beVisible()
            }

            val inType = textView.inputType // Backup the input type
            textView.inputType = InputType.TYPE_NULL // Disable standard keyboard
            textView.onTouchEvent(event) // Call native handler
            textView.inputType = inType
            // Focusing the touched field makes handlerClickButton route the next key press to it.
            textView.requestFocus()
            true
        }
    }

    private fun initButton() {
        requireView().btn_delete.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(typeCal = KeyboardType.REMOVE, valueCal = ""))
        }

        requireView().btn_0.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(typeCal = KeyboardType.NUMBER, valueCal = "0"))
        }

        requireView().btn_c.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(typeCal = KeyboardType.CLEAR, valueCal = ""))
        }

        requireView().btn_1.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(typeCal = KeyboardType.NUMBER, valueCal = "1"))
        }

        requireView().btn_2.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(typeCal = KeyboardType.NUMBER, valueCal = "2"))
        }

        requireView().btn_3.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(typeCal = KeyboardType.NUMBER, valueCal = "3"))
        }

        requireView().btn_4.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(typeCal = KeyboardType.NUMBER, valueCal = "4"))
        }

        requireView().btn_5.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(typeCal = KeyboardType.NUMBER, valueCal = "5"))
        }

        requireView().btn_6.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(typeCal = KeyboardType.NUMBER, valueCal = "6"))
        }

        requireView().btn_7.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(typeCal = KeyboardType.NUMBER, valueCal = "7"))
        }

        requireView().btn_8.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(typeCal = KeyboardType.NUMBER, valueCal = "8"))
        }

        requireView().btn_9.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(typeCal = KeyboardType.NUMBER, valueCal = "9"))
        }

        requireView().btn_decimal.setOnClickListener {
            // PHAY is the decimal-point key type, handled separately so that a number holds at
            // most one dot.
            handlerClickButton(KeyboardPressEntity(typeCal = KeyboardType.PHAY, valueCal = "."))
        }

        requireView().img_back.setOnClickListener {
            requireView().findNavController()
                .popBackStack()
        }

        // Any change of investment option hides a result computed with the previous choice.
        requireView().rg_investment.setOnCheckedChangeListener { radioGroup, i ->
            if (requireView().layout_result_investment.visibility == View.VISIBLE) {
                requireView().layout_result_investment.beGone()
                requireView().layout_number.beVisible()
            }
        }

        requireView().img_spinner_third.setOnClickListener {
            if (requireView().layout_result_investment.visibility == View.VISIBLE) {
                requireView().layout_result_investment.beGone()
                requireView().layout_number.beVisible()
            }
            datePicker.show()
        }

        requireView().btn_next.beVisible()
        requireView().btn_next.setOnClickListener {
            // All three fields must be non-empty, and the third is filled only by the picker
            // callback.
            if(requireView().ed_value_first.text!!.isNotEmpty() && requireView().ed_value_second.text!!.isNotEmpty() && requireView().ed_value_third.text!!.isNotEmpty()) {
                requireView().ed_value_first.clearFocus()
                requireView().ed_value_second.clearFocus()
                requireView().ed_value_third.clearFocus()

                requireView().layout_number.beGone()
                requireView().layout_result_investment.beVisible()

                // The raw field texts are passed as shown, separators included, while the month
                // count reaches the view model earlier through setMonthYear.
                viewModel.converter(
                    requireView().ed_value_first.text.toString(),
                    requireView().ed_value_second.text.toString(),
                    roundUp,
                    requireView().ck_once.isChecked
                )

                // Copies the picker's year/month text into the result panel beside the computed
                // totals.
                requireView().tv_month_year.text = requireView().ed_value_third.text.toString()
            }
            else{
                requireContext().toast("Please enter value in filed")
            }

        }
    }

    /**
     * Applies one keypad press to the focused field at its cursor, then records the press type in
     * lastKeyboardType so later CALCULATION presses can check what came before.
     */
    private fun handlerClickButton(keyboardPressEntity: KeyboardPressEntity) {

        if (requireView().ed_value_first.isFocused) {
            textView = requireView().ed_value_first
        } else if (requireView().ed_value_second.isFocused) {
            textView = requireView().ed_value_second
        }

        val posVisible = textView.selectionStart
        val text = textView.text.toString()
        // When checkPosWithText returns true, the press is ignored and lastKeyboardType is left
        // unchanged.
        if (checkPosWithText(posVisible, text)) {
            return
        }

        when (keyboardPressEntity.typeCal) {
            KeyboardType.CLEAR -> {
                textView.setText("")
                // Clearing resets the digit counter and the insertable flag so that typing starts
                // over.
                countNumber = 0
                insertable = true
            }
            KeyboardType.REMOVE -> {
                // Deletion needs a character before the cursor; each deletion lowers the digit
                // counter by one.
                if (text.isNotEmpty() && posVisible > 0) {
                    val newPos = textView.selectionStart
                    val newText = textView.text.toString()
                    checkRemoveCal(newPos, newText, textView, isGroup)
                    countNumber -= 1
                }
            }
            KeyboardType.NUMBER -> {
                // Digit presses are capped at 15 by countNumber; for example, after 15 digits
                // further digits are dropped until a delete or clear lowers the count.
                if (countNumber < 15) {
                    // The checkPercentCal result is prepended to the pressed digit before
                    // insertFormatNumber places it and reformats the field.
                    val percentX = checkPercentCal(text, posVisible)
                    val calValue = keyboardPressEntity.valueCal

                    insertFormatNumber(textView, text, posVisible, percentX + calValue, isGroup)
                    countNumber += 1
                }
            }

            KeyboardType.PHAY -> {
                if (countNumber < 15) {
                    // getValueInPosTouch gives the number segment at the cursor; a dot is inserted
                    // only if that segment has none yet. Dots do not increase countNumber.
                    val checkPhay = getValueInPosTouch(posVisible, text)
                    if (!checkPhay!!.contains(".")) {
                        insertTextCal(textView, text, posVisible, keyboardPressEntity.valueCal)
                    }
                }
            }

            KeyboardType.CALCULATION -> {
                // An operator is inserted only after a previous press that was neither another
                // CALCULATION nor a CLEAR. Inserting it resets the digit counter for the next
                // operand.
                if (lastKeyboardType != null && lastKeyboardType != keyboardPressEntity.typeCal && lastKeyboardType != KeyboardType.CLEAR) {
                    insertTextCal(textView, text, posVisible, keyboardPressEntity.valueCal)
                    countNumber = 0
                }
            }
        }

        // A REMOVE with the cursor at position 0 or 1 sets the state to null, so a following
        // CALCULATION press is refused; any other press records its own type.
        lastKeyboardType = if (!(keyboardPressEntity.typeCal == KeyboardType.REMOVE && posVisible <= 1)) {
            keyboardPressEntity.typeCal
        } else null
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again when it is recreated.
        viewModel.mResultInvestConverter
            .observe(viewLifecycleOwner, {
                requireView().tv_total_interest.text = it
            })

        viewModel.mResultTotalConverter
            .observe(viewLifecycleOwner, {
                requireView().tv_total_value.text = it
            })

        viewModel.mResultPrincipalConverter
            .observe(viewLifecycleOwner, {
                requireView().tv_total_principal.text = it
            })

        // Error messages from the view model are shown as a toast, and the result panel stays as
        // it was.
        viewModel.showError
            .observe(viewLifecycleOwner, {
                requireContext().toast(it)
            })
    }

    override fun onClick(v: View?) {
    }

    override fun loadAdmobConfig() {
    }
}
