/*
 * Runs a two-field GST screen driven by an on-screen keypad instead of the system keyboard.
 * onCreate reads the thousand-separator flag and rounding setting from baseConfig, and initView
 * wires both EditTexts and the keypad buttons. Each key press goes through handlerClickButton,
 * which edits whichever field has focus using the helper functions. It then passes both field
 * texts and roundUp to the view model's converter. onActivityCreated observes the view model's
 * result, CGST and error LiveData, showing them in the text views or as a toast.
 */
package com.example.calculator.ui.money.gst

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.example.calculator.R
import com.example.calculator.data.model.KeyboardPressEntity
import com.example.calculator.data.model.RoundUpType
import com.example.calculator.extension.baseConfig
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
import kotlinx.android.synthetic.main.fragment_convert_gst.*
import org.koin.android.viewmodel.ext.android.viewModel

class GstConvertFragment : BaseFragment() {
    companion object {
        fun newInstance(): GstConvertFragment {
            return GstConvertFragment()
        }
    }

    /**
     * Target of each key press, reassigned in handlerClickButton to whichever field has focus;
     * when neither field has focus it keeps its previous target.
     */
    private lateinit var textView: EditText
    /**
     * Overwritten in onCreate from the saved thousand-separator setting, then passed to
     * insertFormatNumber and checkRemoveCal.
     */
    var isGroup = true
    /**
     * Number of decimal places handed to the converter; stays 6 when the saved roundUp string
     * matches none of the RoundUpType names checked in onCreate.
     */
    var roundUp = 6

    private val viewModel: GstConvertViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireContext().apply {
            isGroup = baseConfig.thousandSeparator
        }
        // Maps the stored roundUp string to a digit count by comparing it with each RoundUpType's
        // toString, so a stored TwoDigit string gives roundUp = 2.
        requireContext().apply {
            val roundUpType = baseConfig.roundUp
            if (roundUpType == RoundUpType.TwoDigit.toString()) {
                roundUp = 2
            } else if (roundUpType == RoundUpType.ThreeDigit.toString()) {
                roundUp = 3
            } else if (roundUpType == RoundUpType.FourDigit.toString()) {
                roundUp = 4
            } else if (roundUpType == RoundUpType.FiveDigit.toString()) {
                roundUp = 5
            } else if (roundUpType == RoundUpType.SixDigit.toString()) {
                roundUp = 6
            } else if (roundUpType == RoundUpType.SevenDigit.toString()) {
                roundUp = 7
            } else if (roundUpType == RoundUpType.EightDigit.toString()) {
                roundUp = 8
            } else if (roundUpType == RoundUpType.NineDigit.toString()) {
                roundUp = 9
            }
        }

        // Back pops to the navigation_money destination but keeps it (inclusive is false), so
        // every screen above it is removed, not just this one.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireView().findNavController().popBackStack(R.id.navigation_money, false)
        }
    }

    override fun setLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_convert_gst, container, false)
    }

    override fun loadAdmobConfig() {
    }

    override fun initView() {
        // Both fields are set up the same way so the keypad is their only input source, and the
        // first field gets focus so the first key press has a target.
        disableSoftKeyboard(ed_value_first)
        disableSoftKeyboard(ed_value_second)
        onTouch(ed_value_first)
        onTouch(ed_value_second)
        ed_value_first.requestFocus()
        initButton()

    }

    /**
     * Sets the input type without altering how the field displays its text, and makes the text
     * selectable so the cursor can be placed by touch.
     */
    private fun disableSoftKeyboard(editText: EditText) {
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        editText.setTextIsSelectable(true)
    }

    // Lets the field take touches and move the cursor without opening the soft keyboard
    private fun onTouch(textView: EditText) {
        textView.setOnTouchListener { _, event ->
            val inType = textView.inputType
            // The original type is restored straight after the event is handled, and returning
            // true consumes the touch so no other listener sees it.
            textView.inputType = InputType.TYPE_NULL
            textView.onTouchEvent(event)
            textView.inputType = inType
            textView.requestFocus()
            true

        }
    }

    /**
     * Each key builds a KeyboardPressEntity from a type and a text and routes it through
     * handlerClickButton; img_back pops only one back-stack entry, unlike the system back handler
     * set in onCreate.
     */
    private fun initButton() {
        btn_delete.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.REMOVE, ""))
        }
        btn_0.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "0"))
        }
        btn_c.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.CLEAR, ""))
        }
        btn_1.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "1"))
        }
        btn_2.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "2"))
        }
        btn_3.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "3"))
        }
        btn_4.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "4"))
        }
        btn_5.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "5"))
        }
        btn_6.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "6"))
        }
        btn_7.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "7"))
        }
        btn_8.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "8"))
        }
        btn_9.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.NUMBER, "9"))
        }
        btn_decimal.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.PHAY, "."))
        }
        btn_plus.setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.PHAY, "."))
        }
        img_back.setOnClickListener {
            requireView().findNavController().popBackStack()
        }

    }

    /**
     * Edits the focused field according to the key type, then recomputes from the current text of
     * both fields, so every press triggers a conversion, even one that changes nothing, unless
     * checkPosWithText returns true and the method exits early.
     */
    private fun handlerClickButton(keyboardPressEntity: KeyboardPressEntity) {
        if (ed_value_first.isFocused == true) {
            textView = ed_value_first
        } else if (ed_value_second.isFocused == true) {
            textView = ed_value_second
        }
        // Cursor position and text are captured before the edit and used by the branches; REMOVE
        // rereads both just before deleting.
        var positon = textView.selectionStart
        var value = textView.text.toString()
        if (checkPosWithText(positon, value)) {
            return
        }
        when (keyboardPressEntity.typeCal) {
            KeyboardType.NUMBER -> {
                // Input is limited to 15 digits
                if (countNumber < 15) {
                    // checkPercentCal adapts the text at the cursor before the digit is appended,
                    // and insertFormatNumber inserts the result at positon, grouping digits when
                    // isGroup is true.
                    val convertValue = checkPercentCal(value, positon)
                    insertFormatNumber(
                        textView,
                        value,
                        positon,
                        "${convertValue}${keyboardPressEntity.valueCal}",
                        isGroup
                    )
                    countNumber++
                }
            }
            KeyboardType.CALCULATION -> {
                // An operator is inserted only after a key of another type that is not CLEAR, so
                // two operators in a row, or one right after clearing, are ignored.
                if (lastKeyboardType != null && lastKeyboardType != keyboardPressEntity.typeCal && lastKeyboardType != KeyboardType.CLEAR) {
                    insertTextCal(textView, value, positon, keyboardPressEntity.valueCal)
                    countNumber = 0
                }
            }
            KeyboardType.CLEAR -> {
                textView.setText("")
                countNumber = 0
                // Resets the shared insertable flag from the helper package along with the text
                // and the digit count.
                insertable = true
            }
            KeyboardType.REMOVE -> {
                // Nothing is removed when the field is empty or the cursor is at its start, and
                // countNumber is decremented only when a removal is attempted.
                if (value.isNotEmpty() && positon > 0) {
                    positon = textView.selectionStart
                    value = textView.text.toString()
                    checkRemoveCal(positon, value, textView, isGroup)
                    countNumber--
                }
            }
            KeyboardType.PHAY -> {
                if (countNumber < 15) {
                    // A decimal point is inserted only if the number under the cursor has none
                    // yet; the !! throws if getValueInPosTouch returns null.
                    val valueInPosTouch: String = getValueInPosTouch(positon, value)!!
                    if (!valueInPosTouch.contains(".")) {
                        insertTextCal(textView, value, positon, keyboardPressEntity.valueCal)
                    }
                }
            }
            else -> {
            }
        }
        // The fields' text is passed exactly as displayed, including any grouping separators, and
        // results come back through the LiveData observed in onActivityCreated.
        viewModel.converter(
            cost = ed_value_first.text.toString(),
            gstRate = ed_value_second.text.toString(),
            roundUp = roundUp
        )
        // Remembered for the next CALCULATION check. A deletion with the cursor at position 0 or 1
        // clears it, so an operator pressed right after deleting back to the start fails the null
        // check.
        lastKeyboardType =
            if (keyboardPressEntity.typeCal == KeyboardType.REMOVE && positon <= 1) {
                null
            } else {
                keyboardPressEntity.typeCal
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered afresh for each new view.
        viewModel.mResultConverter.observe(viewLifecycleOwner, Observer {
            tv_last_price.text = it.toString()
        })
        viewModel.mCGSTConverter.observe(viewLifecycleOwner, Observer {
            tv_value_cgst.text = it.toString()
        })
        viewModel.showError.observe(viewLifecycleOwner, Observer<String> {
            requireContext().toast(it)
        })

    }

    override fun onClick(v: View?) {
    }
}
