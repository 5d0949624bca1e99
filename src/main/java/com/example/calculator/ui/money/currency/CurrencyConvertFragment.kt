/*
 * Converts one typed amount into two other currencies at once, with an on-screen keypad in place
 * of the soft keyboard. Keypad presses go through handlerClickButton, which edits the first field
 * with the shared calculator helpers and then asks the view model to convert that text using three
 * indices into listData. The view model's LiveData sends back the two results, the downloaded rate
 * list and the loading and error state. A non-empty list replaces the ObjectBox cache and rebinds
 * the view, and an error falls back to that cache. Both observers dereference moneyBox with !!, so
 * initView must have assigned it before they fire.
 */
package com.example.calculator.ui.money.currency

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.Group
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.example.calculator.R
import com.example.calculator.data.model.KeyboardPressEntity
import com.example.calculator.data.model.MoneyEntity
import com.example.calculator.data.model.RoundUpType
import com.example.calculator.extension.getBaseConfig
import com.example.calculator.helper.KeyboardType
import com.example.calculator.helper.ObjectBox
import com.example.calculator.helper.checkPercentCal
import com.example.calculator.helper.checkPosWithText
import com.example.calculator.helper.checkRemoveCal
import com.example.calculator.helper.getValueInPosTouch
import com.example.calculator.helper.insertFormatNumber
import com.example.calculator.helper.insertTextCal
import com.example.calculator.helper.insertable
import com.example.calculator.ui.base.BaseFragment
import com.example.calculator.ui.dialog.ConvertMoneyDialogFirst
import com.example.calculator.ui.dialog.ConvertMoneyDialogSecond
import com.example.calculator.views.MyButton
import com.example.calculator.views.MyEditText
import com.example.calculator.views.MyImageButton
import com.example.calculator.views.MyTextView
import io.objectbox.Box
import org.koin.android.viewmodel.ext.android.viewModel

class CurrencyConvertFragment : BaseFragment() {

    internal val viewModel: CurrencyConvertViewModel by viewModel()
    /**
     * Index into listData of the source currency; every conversion call passes it together with
     * the two target indices.
     */
    var fistPosition: Int = 0 // Set Khi Nhấn vào mỗi cái Item trên Dialog > >Lưu Position Của Item đó
    /**
     * Target indices, 0 by default. They are not reset when listData is replaced, so each must
     * stay below the new list's size or the indexing in initData and the dialog callbacks throws.
     */
    var secondPosition: Int = 0
    var thirdPosition: Int = 0
    /**
     * Holds either the latest downloaded list or the cached one. It stays empty until one of them
     * arrives.
     */
    var listData: List<MoneyEntity> = emptyList()
    /**
     * Assigned in initView; the list and error observers use it with !!.
     */
    private var moneyBox: Box<MoneyEntity>? = null
    /**
     * Reassigned to the first field on every keypad press, because only that field is edited.
     */
    private lateinit var textView: EditText
    /**
     * Read from the base config in onCreate and passed to insertFormatNumber and checkRemoveCal to
     * decide whether digits are grouped.
     */
    var isGroup = true
    var roundUp = 6
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isGroup = requireContext().getBaseConfig().thousandSeparator
        // Compares the stored setting string with each RoundUpType's toString() to get a digit
        // count, e.g. TwoDigit gives 2. A string that matches none of them leaves roundUp at its
        // default of 6.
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
        // Back returns to navigation_money and leaves that destination on the stack, because
        // inclusive is false.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) { requireView().findNavController().popBackStack(R.id.navigation_money, false) }
    }

    override fun setLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_convert_currency, container, false)
    }

    /**
     * Applied to all three fields so they stay selectable text fields while their input comes from
     * the keypad buttons.
     */
    private fun EditText.disableSoftKeyboard() {
        setRawInputType(InputType.TYPE_CLASS_TEXT)
        setTextIsSelectable(true)
    }

    override fun initView() {
        // initView can run more than once, since the mListMoney observer calls it again. Each run
        // fetches the box again and rebinds listeners; setOnClickListener keeps only one listener,
        // so the earlier ones are replaced rather than added to.
        moneyBox = ObjectBox.boxStore.boxFor(MoneyEntity::class.java)
        val edFirst: EditText = requireView().findViewById(R.id.ed_value_first)
        edFirst.disableSoftKeyboard()
        val edSecond: EditText = requireView().findViewById(R.id.ed_value_second)
        edSecond.disableSoftKeyboard()
        val edThird: EditText = requireView().findViewById(R.id.ed_value_third)
        edThird.disableSoftKeyboard()
        // All three fields get the touch handler below, so touching any of them places the cursor
        // through the normal touch handling.
        requireView().findViewById<MyEditText>(R.id.ed_value_first).onTouch()
        requireView().findViewById<MyEditText>(R.id.ed_value_second).onTouch()
        requireView().findViewById<MyEditText>(R.id.ed_value_third).onTouch()
        // The second and third fields only display results: they take no focus, show no cursor and
        // ignore clicks, which leaves focus on the first field, the only one handlerClickButton
        // edits.
        requireView().findViewById<MyEditText>(R.id.ed_value_second).isFocusable = false
        requireView().findViewById<MyEditText>(R.id.ed_value_second).isCursorVisible = false
        requireView().findViewById<MyEditText>(R.id.ed_value_second).isClickable = false
        requireView().findViewById<MyEditText>(R.id.ed_value_third).isFocusable = false
        requireView().findViewById<MyEditText>(R.id.ed_value_third).isCursorVisible = false
        requireView().findViewById<MyEditText>(R.id.ed_value_third).isClickable = false
        // Gives the first field focus so its selectionStart is where keypad input lands.
        requireView().findViewById<MyEditText>(R.id.ed_value_first).requestFocus()
        initButton()
        initData()

    }

    private fun initData() {
        // With no data nothing is bound and no selector gets a listener. Otherwise each selector
        // shows the currency at its chosen position (index 0 until one is picked).
        if (listData.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_spinner_first).text =
                listData[fistPosition].currency ?: ""
            requireView().findViewById<TextView>(R.id.tv_spinner_second).text =
                listData[secondPosition].currency ?: ""
            requireView().findViewById<TextView>(R.id.tv_spinner_third).text =
                listData[thirdPosition].currency ?: ""
            requireView().findViewById<MyTextView>(R.id.tv_unit_first).text =
                listData[fistPosition].currency ?: ""
            requireView().findViewById<MyTextView>(R.id.tv_unit_second).text =
                listData[secondPosition].currency ?: ""
            requireView().findViewById<MyTextView>(R.id.tv_unit_third).text =
                listData[thirdPosition].currency ?: ""
            // The first selector opens ConvertMoneyDialogFirst and the other two open
            // ConvertMoneyDialogSecond. Each callback receives the index the user picked in
            // listData.
            requireView().findViewById<TextView>(R.id.tv_spinner_first).setOnClickListener {
                ConvertMoneyDialogFirst(
                    requireActivity(),
                    listData
                ) {
                    // After storing the index, the labels update and the conversion is rerun from
                    // the current first-field text, so the results follow the new currency without
                    // waiting for a keypress.
                    fistPosition = it
                    requireView().findViewById<TextView>(R.id.tv_spinner_first)
                        .setText(listData[it].currency)
                    requireView().findViewById<MyTextView>(R.id.tv_unit_first)
                        .setText(listData[it].currency)
                    viewModel.converterMoney(
                        requireView().findViewById<MyEditText>(R.id.ed_value_first).text.toString(),
                        fistPosition,
                        secondPosition,
                        thirdPosition,
                        listData
                    )
                }
            }
            requireView().findViewById<TextView>(R.id.tv_spinner_second).setOnClickListener {
                ConvertMoneyDialogSecond(
                    requireActivity(),
                    listData
                ) {
                    secondPosition = it
                    requireView().findViewById<TextView>(R.id.tv_spinner_second)
                        .setText(listData[it].currency)
                    requireView().findViewById<MyTextView>(R.id.tv_unit_second)
                        .setText(listData[it].currency)
                    viewModel.converterMoney(
                        requireView().findViewById<MyEditText>(R.id.ed_value_first).text.toString(),
                        fistPosition,
                        secondPosition,
                        thirdPosition,
                        listData
                    )
                }
            }
            requireView().findViewById<TextView>(R.id.tv_spinner_third).setOnClickListener {
                ConvertMoneyDialogSecond(
                    requireActivity(),
                    listData
                ) {
                    // Set Text kết quả
                    thirdPosition = it
                    requireView().findViewById<TextView>(R.id.tv_spinner_third)
                        .setText(listData[it].currency)
                    requireView().findViewById<MyTextView>(R.id.tv_unit_third)
                        .setText(listData[it].currency)
                    viewModel.converterMoney(
                        requireView().findViewById<MyEditText>(R.id.ed_value_first).text.toString(),
                        fistPosition,
                        secondPosition,
                        thirdPosition,
                        listData
                    )
                }
            }
        }
    }


    // Handles touches (cursor placement) without bringing up the soft keyboard
    private fun EditText.onTouch() {
        setOnTouchListener { _, event ->
            val inType = inputType
            // inputType is set to TYPE_NULL only while onTouchEvent runs, then restored, so the
            // field keeps its input type afterwards. Returning true consumes the event, so the
            // default handling does not run a second time.
            inputType = InputType.TYPE_NULL
            onTouchEvent(event)
            inputType = inType
            true
        }
    }

    private fun initButton() {
        // Each button wraps its press in a KeyboardPressEntity of type and text: digits are
        // NUMBER, delete is REMOVE, C is CLEAR and the decimal key is PHAY with ".".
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
        // btn_plus sends the same PHAY "." press as btn_decimal, so it goes through the same
        // decimal-point rules.
        requireView().findViewById<MyButton>(R.id.btn_plus).setOnClickListener {
            handlerClickButton(KeyboardPressEntity(KeyboardType.PHAY, "."))
        }
        // Pops only the top entry, unlike the system back callback, which pops back to
        // navigation_money.
        requireView().findViewById<ImageView>(R.id.img_back).setOnClickListener {
            requireView().findNavController().popBackStack()
        }
    }

    private fun handlerClickButton(keyboardPressEntity: KeyboardPressEntity) {
        textView = requireView().findViewById(R.id.ed_value_first)
        // Captured before any edit, because the last-type rule at the end needs the cursor
        // position from before a removal.
        val selectionStart = textView.selectionStart
        // When checkPosWithText returns true, the press is dropped entirely: no edit, no
        // conversion and no change to the last keyboard type.
        if (!checkPosWithText(selectionStart, textView.text.toString())) {
            when (keyboardPressEntity.typeCal) {
                KeyboardType.CALCULATION -> {
                    // An operator goes in only after an earlier press of a different type that was
                    // not CLEAR. This prevents two operators in a row and an operator straight
                    // after a clear or at an emptied start.
                    if (getLastKeyboardType() != null) {
                        if (getLastKeyboardType() != keyboardPressEntity.typeCal && getLastKeyboardType() != KeyboardType.CLEAR) {
                            insertTextCal(
                                textView,
                                textView.text.toString(),
                                textView.selectionStart,
                                keyboardPressEntity.valueCal
                            )
                            setCountNumber(0)
                        }
                    }
                }
                KeyboardType.CLEAR -> {
                    textView.setText("")
                    setCountNumber(0)
                    // Resets the shared insertable flag from the helpers along with the text and
                    // the digit count.
                    insertable = true
                }
                KeyboardType.PHAY -> {
                    // The same 15-press counter limits both digits and the decimal point.
                    if (getCountNumber() < 15) {
                        val pos = textView.selectionStart
                        // Takes the number segment around the cursor; the !! throws if the helper
                        // returns null.
                        val dataPosTouch = getValueInPosTouch(pos, textView.text.toString())!!
                        // Only one point per number: with "12.5" and the cursor inside it, the
                        // segment already has a dot, so nothing is inserted.
                        if (!dataPosTouch.contains(".")) {
                            insertTextCal(
                                textView,
                                textView.text.toString(),
                                textView.selectionStart,
                                keyboardPressEntity.valueCal
                            )
                        }

                    }
                }
                KeyboardType.NUMBER -> {
                    if (getCountNumber() < 15) {
                        // checkPercentCal returns a prefix that is inserted in front of the digit
                        // in the same insertFormatNumber call.
                        val prefix = checkPercentCal(textView.text.toString(), textView.selectionStart)

                        insertFormatNumber(
                            textView,
                            textView.text.toString(),
                            textView.selectionStart,
                            "$prefix${keyboardPressEntity.valueCal}",
                            isGroup
                        )
                        // Counts one per digit. At a count of 14 a digit is still accepted and the
                        // count becomes 15; the next digit is then ignored.
                        setCountNumber(getCountNumber() + 1)
                    }
                }

                KeyboardType.REMOVE -> {
                    // Nothing is removed when the field is empty or the cursor is at position 0.
                    if (textView.text.toString().isNotEmpty() && textView.selectionStart > 0) {
                        checkRemoveCal(
                            textView.selectionStart,
                            textView.text.toString(),
                            textView,
                            isGroup
                        )
                        // The counter drops by one for each removal, whatever character was
                        // deleted.
                        setCountNumber(getCountNumber() - 1)
                    }
                }
            }

            // Runs after every accepted press, even one that left the text unchanged, so both
            // result fields always reflect the current input.
            viewModel.converterMoney(
                textView.text.toString(),
                fistPosition,
                secondPosition,
                thirdPosition,
                listData
            )
            // A REMOVE with the cursor at 0 or 1 records null, because at most one character was
            // left before it. The null then blocks the next CALCULATION press.
            setLastKeyboardType(
                if (keyboardPressEntity.typeCal != KeyboardType.REMOVE || selectionStart > 1)
                    keyboardPressEntity.typeCal else null
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Results arrive as text and are written straight into the read-only fields.
        viewModel.mResultSecondMoney.observe(viewLifecycleOwner) {
            requireView().findViewById<MyEditText>(R.id.ed_value_second).setText(it)
        }
        viewModel.mResultThirdMoney.observe(viewLifecycleOwner) {
            requireView().findViewById<MyEditText>(R.id.ed_value_third).setText(it)
        }
        // An empty list is ignored, so the current cache and views stay as they are.
        viewModel.mListMoney.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // Clears the box before inserting, so the cache holds exactly the latest non-empty
                // list rather than merging it with older rows.
                moneyBox!!.removeAll()
                moneyBox!!.put(it)
                listData = it
                requireView().findViewById<TextView>(R.id.tv_error_money).visibility = View.GONE
                // Rebinds the whole view, including initData, with the new list and the selected
                // indices kept as they were.
                initView()
            }
        }
        // The error value is not read. A cached list is used if one exists; otherwise the error
        // text is shown and the converter group is hidden.
        viewModel.showError.observe(viewLifecycleOwner) {
            val storedList = moneyBox!!.all
            if (storedList.isNotEmpty()) {
                listData = storedList
                initData()
            } else {
                requireView().findViewById<TextView>(R.id.tv_error_money).visibility = View.VISIBLE
                requireView().findViewById<Group>(R.id.group_money).visibility = View.GONE
            }

        }
        // Switches between the progress bar and the converter group. A later false makes the group
        // visible again, even if an error had hidden it.
        viewModel.showLoading.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<ProgressBar>(R.id.pb_money).visibility = View.VISIBLE
                requireView().findViewById<Group>(R.id.group_money).visibility = View.GONE
            } else {
                requireView().findViewById<ProgressBar>(R.id.pb_money).visibility = View.GONE
                requireView().findViewById<Group>(R.id.group_money).visibility = View.VISIBLE
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Starts a download on every resume, so each return to this screen fetches the list again
        // and, on success, rewrites the cache.
        viewModel.getDataFromServer()
    }

    override fun loadAdmobConfig() {

    }

    override fun onClick(v: View?) {

    }


}
