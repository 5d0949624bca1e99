/*
 * Runs a sale-price conversion screen with two edit fields driven by an in-app keypad instead of
 * the soft keyboard. onCreate reads the thousand-separator and rounding settings into isGroup and
 * roundUp, and initView wires touch handling and keypad buttons. Each key press goes through
 * handlerClickButton: it edits whichever field has focus, tracks a digit counter and the last key
 * type, then sends both field texts with roundUp to the view model's converter. The observers set
 * up in onActivityCreated show the converted result and the amount saved, and show error messages
 * as toasts.
 */
package com.example.calculator.ui.convert.sale

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.navigation.findNavController
import com.example.calculator.R
import com.example.calculator.data.model.KeyboardPressEntity
import com.example.calculator.data.model.RoundUpType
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
import com.example.calculator.views.MyButton
import com.example.calculator.views.MyEditText
import com.example.calculator.views.MyImageButton
import com.example.calculator.views.MyTextView
import org.koin.android.viewmodel.ext.android.viewModel

class SaleConvertFragment : BaseFragment() {

    /**
     * Supplied by Koin; it receives the field texts on every key press and publishes
     * mResultConverter and showError.
     */
    private val viewModel: SaleConvertViewModel by viewModel()

    /**
     * Read from the thousandSeparator setting in onCreate and passed to insertFormatNumber and
     * checkRemoveCal, so typed and deleted numbers follow the same grouping choice.
     */
    var isGroup = true

    /**
     * Holds the field the last key press edited; handlerClickButton and removeClick reassign it
     * from focus before using it.
     */
    private lateinit var tv: EditText

    /**
     * Digits of rounding sent to converter; stays 6 unless the saved setting names another count.
     */
    var roundUp = 6

    companion object {
        fun newInstance(): SaleConvertFragment {
            return SaleConvertFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isGroup = requireContext().getBaseConfig().thousandSeparator
        // Maps the stored setting string to a digit count, e.g. RoundUpType.FourDigit.toString()
        // gives roundUp = 4; a string matching no branch leaves the default 6.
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
        // Back goes to the navigation_convert destination and keeps it on the stack (inclusive =
        // false), rather than just popping this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            requireView().findNavController().popBackStack(R.id.navigation_convert, false)
        }
    }

    override fun setLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_convert_sale, container, false)
    }

    override fun initView() {

        // Both fields take input only from the keypad, so the soft keyboard is suppressed while
        // the cursor stays usable.
        disableSoftKeyboard(requireView().findViewById<MyEditText>(R.id.ed_value_first))
        disableSoftKeyboard(requireView().findViewById<MyEditText>(R.id.ed_value_second))
        onTouch(requireView().findViewById<MyEditText>(R.id.ed_value_first))
        onTouch(requireView().findViewById<MyEditText>(R.id.ed_value_second))
        // Gives the first field focus so the first key press has a target.
        requireView().findViewById<MyEditText>(R.id.ed_value_first).requestFocus()

        initButton()
    }

    // Input comes from the in-app keypad; keep the field selectable without a soft keyboard
    private fun disableSoftKeyboard(editText: EditText) {
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        editText.setTextIsSelectable(true)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onTouch(textView: EditText) {

        // Swapping in TYPE_NULL for the native touch handling lets a tap move the cursor without
        // opening the soft keyboard; returning true consumes the event.
        textView.setOnTouchListener { _: View, event: MotionEvent ->
            val inType = textView.inputType // backup the input type
            textView.inputType = InputType.TYPE_NULL // disable soft input
            textView.onTouchEvent(event) // call native handler
            textView.inputType = inType // restore input type
            textView.requestFocus() // show cursor
            true
        }
    }

    private fun initButton() {
        requireView().findViewById<MyImageButton>(R.id.btn_delete).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.REMOVE, ""))
        }
        requireView().findViewById<MyButton>(R.id.btn_0).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "0"))
        }
        requireView().findViewById<MyButton>(R.id.btn_c).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.CLEAR, ""))
        }
        requireView().findViewById<MyButton>(R.id.btn_1).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "1"))
        }
        requireView().findViewById<MyButton>(R.id.btn_2).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "2"))
        }
        requireView().findViewById<MyButton>(R.id.btn_3).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "3"))
        }
        requireView().findViewById<MyButton>(R.id.btn_4).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "4"))
        }
        requireView().findViewById<MyButton>(R.id.btn_5).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "5"))
        }
        requireView().findViewById<MyButton>(R.id.btn_6).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "6"))
        }
        requireView().findViewById<MyButton>(R.id.btn_7).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "7"))
        }
        requireView().findViewById<MyButton>(R.id.btn_8).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "8"))
        }
        requireView().findViewById<MyButton>(R.id.btn_9).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "9"))
        }
        requireView().findViewById<MyButton>(R.id.btn_decimal).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.PHAY, "."))
        }
        requireView().findViewById<MyButton>(R.id.btn_plus).setOnClickListener {
            // The plus key is wired to the same decimal-point entry as the decimal key.
            handlerClickButton(KeyboardPressEntity(KeyboardType.PHAY, "."))
        }

        requireView().findViewById<ImageView>(R.id.img_back).setOnClickListener {
            requireView().findNavController().popBackStack()
        }

    }

    private fun handlerClickButton(keyboardPressEntity: KeyboardPressEntity) {
        // Only a focused field is chosen; if neither has focus, the field from the previous press
        // is edited again.
        if (requireView().findViewById<MyEditText>(R.id.ed_value_first).isFocused) {
            tv = requireView().findViewById(R.id.ed_value_first)
        } else if (requireView().findViewById<MyEditText>(R.id.ed_value_second).isFocused) {
            tv = requireView().findViewById(R.id.ed_value_second)
        }
        val edittextTrueView = tv
        val pos: Int = edittextTrueView.selectionStart
        val text = edittextTrueView.text.toString()
        // Stops before any change or conversion when checkPosWithText rejects this cursor position
        // for the current text.
        if (checkPosWithText(pos, text)) {
            return
        }


        when (keyboardPressEntity.typeCal) {

            KeyboardType.NUMBER -> {
                // Digits are capped at 15 per counter; the sixteenth press is ignored but
                // conversion still runs.
                if (getCountNumber() < 15) {
                    // The result of checkPercentCal is prepended to the digit before
                    // insertFormatNumber places it with grouping.
                    val percent = checkPercentCal(text, pos)
                    insertFormatNumber(
                        edittextTrueView,
                        text,
                        pos,
                        percent + keyboardPressEntity.valueCal,
                        isGroup
                    )
                    setCountNumber(getCountNumber() + 1)
                }
            }
            KeyboardType.PHAY -> {
                if (getCountNumber() < 15) {
                    // A point is inserted only when the value at the cursor has none yet, e.g.
                    // "12.5" refuses a second point while "125" accepts one; it does not advance
                    // the digit counter.
                    val valueInPosTouch = getValueInPosTouch(pos, text)!!
                    if (!valueInPosTouch.contains(".")) {
                        insertTextCal(
                            edittextTrueView,
                            text,
                            pos,
                            keyboardPressEntity.valueCal
                        )
                    }
                }
            }

            KeyboardType.CALCULATION -> {
                // An operator is accepted only after some other key type that is not CLEAR, which
                // keeps two operators from being entered back to back and keeps one from starting
                // a fresh entry.
                if (getLastKeyboardType() != null && getLastKeyboardType() != keyboardPressEntity.typeCal && getLastKeyboardType() != KeyboardType.CLEAR) {
                    insertTextCal(
                        edittextTrueView,
                        text,
                        pos,
                        keyboardPressEntity.valueCal
                    )
                    // The counter restarts so the next number gets its own 15-digit allowance.
                    setCountNumber(0)
                }
            }
            KeyboardType.REMOVE -> {
                // Nothing is removed when the field is empty or the cursor is at the start.
                if (text.isNotEmpty() && pos > 0) {
                    val posRemove = edittextTrueView.selectionStart
                    val textRemove = edittextTrueView.text.toString()
                    checkRemoveCal(
                        posRemove,
                        textRemove,
                        tv,
                        isGroup
                    )
                    // Keeps the counter in step with the removed character so later digits are
                    // counted against the remaining ones.
                    setCountNumber(getCountNumber() - 1)
                }
            }
            KeyboardType.CLEAR -> {
                // Clears only the focused field; the other field keeps its value and still goes
                // into the conversion below.
                edittextTrueView.setText("")
                setCountNumber(0)
                insertable = true
            }
        }
        // Runs after every handled key, including ones ignored by a limit, so the result always
        // reflects the current text of both fields.
        viewModel.converter(
            requireView().findViewById<MyEditText>(R.id.ed_value_first).text.toString(),
            requireView().findViewById<MyEditText>(R.id.ed_value_second).text.toString(),
            roundUp
        )
        // Deleting with the cursor at position 1 or 0 leaves nothing before the cursor, so the
        // last type is reset to null; e.g. cursor at 1 in "5", REMOVE, then an operator fails the
        // non-null check.
        setLastKeyboardType(if (keyboardPressEntity.typeCal == KeyboardType.REMOVE && pos <= 1) null else keyboardPressEntity.typeCal)
    }

    /**
     * Deletes the character before the cursor without helper formatting, then reconverts.
     */
    private fun removeClick() {


        if (requireView().findViewById<MyEditText>(R.id.ed_value_first).isFocused) {
            tv = requireView().findViewById(R.id.ed_value_first)
        } else if (requireView().findViewById<MyEditText>(R.id.ed_value_second).isFocused) {
            tv = requireView().findViewById(R.id.ed_value_second)
        }
        val pos: Int = tv.selectionStart
        val text = tv.text.toString()
        if (pos > 0) {
            val selection = StringBuffer(text)
            selection.deleteCharAt(pos - 1)
            tv.setText(selection.toString())
            // With the cursor at the end, e.g. "123" at 3, the text becomes "12" and the cursor
            // goes to the new end, 2; otherwise it moves back one to stay after the preceding
            // character.
            if (pos >= text.length) {
                tv.setSelection(tv.text.length)
            } else {
                tv.setSelection(pos - 1)
            }
            // Both branches make the same converter call, so conversion happens whether or not the
            // field is now empty.
            if (tv.length() > 0) {
                viewModel.converter(
                    requireView().findViewById<MyEditText>(R.id.ed_value_first).text.toString(),
                    requireView().findViewById<MyEditText>(R.id.ed_value_second).text.toString(),
                    roundUp
                )
            } else {
                viewModel.converter(
                    requireView().findViewById<MyEditText>(R.id.ed_value_first).text.toString(),
                    requireView().findViewById<MyEditText>(R.id.ed_value_second).text.toString(),
                    roundUp
                )
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observed with viewLifecycleOwner so updates stop when the view is destroyed.
        viewModel.mResultConverter.observe(viewLifecycleOwner) {
            requireView().findViewById<MyTextView>(R.id.tv_sale_result).text = "$it"
            // Saved amount is the first field minus the result after stripping grouping commas,
            // e.g. first "1,000" and result "800" give 200.0.
            requireView().findViewById<MyTextView>(R.id.tv_value_save).text =
                (requireView().findViewById<MyEditText>(R.id.ed_value_first).text.toString().replace(",", "").toDouble() - it.replace(",", "").toDouble()).toString()
        }

        viewModel.showError.observe(viewLifecycleOwner) {
            requireContext().toast(it)
        }
    }

    /**
     * Keypad buttons use their own listeners from initButton, so nothing is handled here.
     */
    override fun onClick(v: View?) {

    }

    override fun loadAdmobConfig() {
    }

}
