/*
 * Runs a loan or amount screen where two amounts are typed on an on-screen number pad instead of
 * the soft keyboard, and a duration is picked as years plus months. initView wires the fields, the
 * picker and the buttons. Every key press goes through handlerClickButton, which edits whichever
 * of the first two fields has focus. btn_next checks that all three fields are filled, swaps the
 * number pad for the result panel and asks the view model to convert; LiveData observers then fill
 * the result texts. onCreate reads the thousand-separator and rounding settings before any key
 * press or conversion uses them.
 */
package com.example.calculator.ui.money.amount

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import com.example.calculator.R
import com.example.calculator.data.model.KeyboardPressEntity
import com.example.calculator.data.model.RoundUpType
import com.example.calculator.extension.beGone
import com.example.calculator.extension.beVisible
import com.example.calculator.extension.getBaseConfig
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
import kotlinx.android.synthetic.main.fragment_convert_amount.view.*
import kotlinx.android.synthetic.main.layout_convert_amount.view.*
import kotlinx.android.synthetic.main.layout_number.view.*
import kotlinx.android.synthetic.main.layout_result_amount.view.*
import org.koin.android.viewmodel.ext.android.viewModel

class AmountConvertFragment : BaseFragment() {

    companion object {
        fun newInstance(): AmountConvertFragment {
            return AmountConvertFragment()
        }
    }

    /**
     * Resolved lazily through Koin on first access, so it is first touched in initView or in
     * onActivityCreated.
     */
    private val viewModel: AmountConvertViewModel by viewModel()
    /**
     * Created in initView and opened only from img_spinner_third; its selection is the only thing
     * that fills ed_value_third.
     */
    private lateinit var datePicker: MyOptionsPickerView
    /**
     * Set from the base config in onCreate, then passed to insertFormatNumber and checkRemoveCal
     * so typing and deleting follow the same grouping rule.
     */
    var isGroup = true
    /**
     * Digit count handed to converter; the default of 6 stays when the configured string matches
     * none of the RoundUpType cases in onCreate.
     */
    var roundUp = 6
    /**
     * Assigned in handlerClickButton to whichever of the first two fields has focus; if neither
     * has focus, it keeps the field from the previous press.
     */
    private lateinit var textView: EditText
    override fun setLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_convert_amount, container, false)
    }

    override fun initView() {
        requireView().ed_value_first.disableSoftKeyboard()
        requireView().ed_value_second.disableSoftKeyboard()
        requireView().ed_value_first.onTouch()
        requireView().ed_value_second.onTouch()
        // Starting focus on the first field gives the very first key press a target field in
        // handlerClickButton.
        requireView().ed_value_first.requestFocus()
        datePicker = MyOptionsPickerView(requireContext())

        val yearPickerList = ArrayList<String>()
        val monthPickerList = ArrayList<String>()
        // Both columns hold 13 entries for 0 to 12, zero-padded, so item 5 becomes "05" before it
        // is formatted into the year or month label.
        for (item in 0..12) {
            val year = String.format("%02d", item)
            yearPickerList.add(getString(R.string.year_format, year))
        }
        for (item in 0..12) {
            val month = String.format("%02d", item)
            monthPickerList.add(getString(R.string.month_format, month))
        }
        datePicker.setPicker(yearPickerList, monthPickerList)
        datePicker.setCyclic(false)
        // Each list starts at 0, so the option indexes equal the shown numbers: 2 years and 3
        // months gives 2 * 12 + 3 = 27.0. The label shows the unpadded indexes.
        datePicker.setOnoptionsSelectListener { options1, options2, _ ->
            requireView().ed_value_third.setText(
                getString(R.string.year_month_format, options1.toString(), options2.toString())
            )
            // Total number of months, e.g. 1 year -> 12 months.
            viewModel.setMonthYear((options1 * 12 + options2).toDouble())

        }

        initButton()

    }

    /**
     * setRawInputType changes the input type without changing how the text is displayed. A
     * selectable text still allows cursor placement, which the key handler reads through
     * selectionStart.
     */
    private fun EditText.disableSoftKeyboard() {
        setRawInputType(InputType.TYPE_CLASS_TEXT)
        setTextIsSelectable(true)
    }

    /**
     * Any touch on a field first brings back the number pad if the result panel is showing, so
     * editing always happens with the keypad visible.
     */
    private fun EditText.onTouch() {
        setOnTouchListener { _, event ->
            if (requireView().layout_result_amount.isVisible) {
                requireView().layout_result_amount.beGone()
                requireView().layout_number.beVisible()
            }
            // Let the touch move the cursor without opening the soft keyboard
            val oldInputType = inputType
            inputType = InputType.TYPE_NULL
            onTouchEvent(event)
            inputType = oldInputType
            // Explicit focus makes handlerClickButton pick this field as the target; returning
            // true stops the default touch handling from running again.
            requestFocus()
            return@setOnTouchListener true
        }
    }

    /**
     * Every key maps to a KeyboardPressEntity of type and value, and all of them go through
     * handlerClickButton, so the count and last-type state stay consistent.
     */
    private fun initButton() {
        requireView().btn_delete.setOnClickListener {
            handlerClickButton(
                KeyboardPressEntity(
                    KeyboardType.REMOVE,
                    "0"
                )
            )
        }
        requireView().btn_0.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "0"))
        }
        requireView().btn_c.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.CLEAR, ""))
        }
        requireView().btn_1.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "1"))
        }
        requireView().btn_2.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "2"))
        }
        requireView().btn_3.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "3"))
        }
        requireView().btn_4.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "4"))
        }
        requireView().btn_5.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "5"))
        }
        requireView().btn_6.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "6"))
        }
        requireView().btn_7.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "7"))
        }
        requireView().btn_8.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "8"))
        }
        requireView().btn_9.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "9"))
        }
        requireView().btn_decimal.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.PHAY, "."))
        }
        requireView().btn_plus.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.PHAY, "."))
        }
        requireView().img_back.setOnClickListener {
            // Pops one destination, while the system back callback from onCreate pops back to
            // navigation_money.
            requireView().findNavController().popBackStack()
        }
        requireView().img_spinner_third.setOnClickListener {
            if (requireView().layout_result_amount.isVisible) {
                requireView().layout_result_amount.beGone()
                requireView().layout_number.beVisible()
            }
            // Hides the result panel the same way a field touch does before the picker opens.
            datePicker.show()
        }
        requireView().btn_next.beVisible()
        requireView().btn_next.setOnClickListener {
            // All three fields must be non-empty. The month count itself reached the view model
            // earlier through setMonthYear, when the duration was picked.
            if (!(requireView().ed_value_first.text!!.isNotEmpty()) || !(requireView().ed_value_second.text!!.isNotEmpty())
                || requireView().ed_value_third.text!!.isEmpty()
            ) {
                requireContext().toast("Please enter value in filed")
                return@setOnClickListener
            }
            // Focus is cleared before the number pad is hidden, so no field stays marked as the
            // keypad target while results show.
            requireView().ed_value_first.clearFocus()
            requireView().ed_value_second.clearFocus()
            requireView().ed_value_third.clearFocus()
            requireView().layout_number.beGone()
            requireView().layout_result_amount.beVisible()
            viewModel.converter(
                requireView().ed_value_first.text.toString(),
                requireView().ed_value_second.text.toString(),
                roundUp
            )
            // Copies the picked duration label into the result panel next to the figures.
            requireView().tv_month_year.text = requireView().ed_value_third.text.toString()
        }
    }

    /**
     * Chooses the target field, reads the cursor and text, and drops the press entirely when
     * checkPosWithText returns true. Otherwise it applies the branch for the key type and finally
     * records that type for the next press.
     */
    private fun handlerClickButton(keyboardPressEntity: KeyboardPressEntity) {
        if (requireView().ed_value_first.isFocused) {
            textView = requireView().ed_value_first
        } else if (requireView().ed_value_second.isFocused) {
            textView = requireView().ed_value_second
        }
        val indexTouch: Int = textView.selectionStart
        val strNumber: String = textView.text.toString()
        if (checkPosWithText(indexTouch, strNumber)) {
            return
        }
        when (keyboardPressEntity.typeCal) {
            KeyboardType.CLEAR -> {
                textView.setText("")
                // Resetting the count to 0 restores the full 15-digit budget; insertable is also
                // set back to true.
                setCountNumber(0)
                insertable = true
            }
            KeyboardType.REMOVE -> {
                if (strNumber.isNotEmpty() && indexTouch > 0) {
                    val mIndexTouch: Int = textView.selectionStart
                    val mStrNumber: String = textView.text.toString()

                    checkRemoveCal(mIndexTouch, mStrNumber, textView, isGroup)
                    // The count drops only when a character was removed.
                    setCountNumber(getCountNumber() - 1)
                }
            }
            KeyboardType.PHAY -> {
                // Only NUMBER presses raise the count, so at most 15 digits are accepted until
                // CLEAR, REMOVE or CALCULATION lowers it. A decimal point is checked against the
                // same limit but does not use up a place.
                if (getCountNumber() < 15) {
                    val valueInPosTouch = getValueInPosTouch(indexTouch, strNumber)!!
                    // One point per number: the point is inserted only if the value at the cursor
                    // has no "." yet, so pressing it twice in "12.5" changes nothing.
                    if (!valueInPosTouch.contains(".")) {
                        insertTextCal(
                            textView,
                            strNumber,
                            indexTouch,
                            keyboardPressEntity.valueCal
                        )
                    }
                }
            }
            KeyboardType.NUMBER -> {
                if (getCountNumber() < 15) {
                    // Whatever checkPercentCal returns for this cursor position is placed before
                    // the digit, and the pair is inserted with grouping applied.
                    val prefix: String = checkPercentCal(strNumber, indexTouch)
                    val valueNew: String = prefix + keyboardPressEntity.valueCal
                    insertFormatNumber(textView, strNumber, indexTouch, valueNew, isGroup)
                    setCountNumber(getCountNumber() + 1)
                }
            }
            KeyboardType.CALCULATION -> {
                // An operator is inserted only after a known, different, non-CLEAR key. Two
                // operators in a row therefore insert just the first, and the count reset gives
                // the next number its own 15 digits.
                if (getLastKeyboardType() != null && getLastKeyboardType() != keyboardPressEntity.typeCal
                    && getLastKeyboardType() != KeyboardType.CLEAR
                ) {
                    insertTextCal(
                        textView,
                        strNumber,
                        indexTouch,
                        keyboardPressEntity.valueCal
                    )
                    setCountNumber(0)
                }
            }
            else -> {
            }
        }
        // The type is recorded after every press that passes the position check. A REMOVE at
        // cursor 0 or 1 stores null, and a null last type blocks the next CALCULATION.
        setLastKeyboardType(
            if (keyboardPressEntity.typeCal === KeyboardType.REMOVE && indexTouch <= 1) {
                null
            } else {
                keyboardPressEntity.typeCal
            }
        )
    }

    override fun loadAdmobConfig() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop delivering when the fragment's
        // view is destroyed.
        viewModel.mResultEMIConverter.observe(viewLifecycleOwner, { result ->
            requireView().tv_emi.text = result
        })

        viewModel.mResultInvestConverter.observe(viewLifecycleOwner, { result ->
            requireView().tv_investment_principal.text = result
        })

        // The same total string fills both tv_total and tv_total_principal.
        viewModel.mResultTotalConverter.observe(viewLifecycleOwner, { result ->
            requireView().tv_total.text = result
            requireView().tv_total_principal.text = result
        })

        viewModel.showError.observe(viewLifecycleOwner, { error ->
            requireContext().toast(error)
        })
    }

    override fun onClick(v: View?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, before initView, so the first key press already uses the configured
        // grouping and rounding.
        isGroup = requireContext().getBaseConfig().thousandSeparator
        // Compares against the string form of each RoundUpType case, for example FourDigit gives
        // roundUp = 4; an unmatched value leaves the current roundUp.
        when (requireContext().getBaseConfig().roundUp) {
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
        // Back goes to navigation_money and keeps that destination on the stack. The callback is
        // tied to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireView().findNavController().popBackStack(R.id.navigation_money, false)
        }
    }

}
