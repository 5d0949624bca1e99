/*
 * Shows a list of MoneyEntity rows in a borderless, animated dialog the moment it is constructed,
 * raised 200 pixels above centre, and reports which row was tapped. The constructor binds the list
 * to a ConvertMoneyAdapter inside a RecyclerView and opens the dialog. A row click flows from the
 * adapter into selectedItem, which passes the position to callback and closes the dialog. Tapping
 * outside closes it with no callback.
 */
package com.example.calculator.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.calculator.R
import com.example.calculator.data.model.MoneyEntity
import com.example.calculator.ui.adapter.ConvertMoneyAdapter

class ConvertMoneyDialogFirst(activity: Activity,listConvert: List<MoneyEntity>,private val callback:(Int)->Unit) {
    private var mRvConvert: RecyclerView? = null
    private lateinit var mConvertAdapter: ConvertMoneyAdapter
    private lateinit var dialog : AlertDialog
    init {
        val view = activity.layoutInflater.inflate(R.layout.dialog_item_convert,null)

        mRvConvert = view.findViewById(com.lta.master.calculator.R.id.rv_convert)
        mConvertAdapter = ConvertMoneyAdapter(activity){
            selectedItem(it)
        }

        // If the layout has no rv_convert, the list setup is skipped, but the dialog still opens.
        mRvConvert?.apply {
            layoutManager =LinearLayoutManager(activity)
            setHasFixedSize(true)
            adapter  = mConvertAdapter
        }

        mConvertAdapter.submitList(listConvert)

        dialog = AlertDialog.Builder(activity).create().apply {
            setView(view)

            // This must come before show(), because a window feature cannot be requested once
            // content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            // Shift the dialog upward from the centre
            window!!.attributes.y = -200
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.attributes.windowAnimations = R.style.DialogAnimation
            setCanceledOnTouchOutside(true)
            show()
        }
    }

    private fun selectedItem(position: Int) {
        callback.invoke(position)
        dialog.dismiss()
        mConvertAdapter.setSelected(position)
    }
}
