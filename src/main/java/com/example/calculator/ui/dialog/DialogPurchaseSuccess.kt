/*
 * Builds a confirmation dialog that stays hidden until showDialog is called and runs callback when
 * the user leaves it, either through the confirm button or by cancelling, such as with back.
 * Outside taps are ignored. showDialog and dismissDialog check isShowing first, so repeated calls
 * do nothing.
 */
package com.example.calculator.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.Button
import com.example.calculator.R

class DialogPurchaseSuccess(activity: Activity, val callback: (()->Unit)){
    private lateinit var dialog: AlertDialog
    private lateinit var btnConfirm: Button

    init {
        val view = activity.layoutInflater.inflate(R.layout.dialog_was_purchase,null)
        btnConfirm = view.findViewById(R.id.btn_confirm)
        btnConfirm.setOnClickListener {
            callback.invoke()
            // dismiss does not fire the cancel listener, so callback runs once per confirm click.
            dismissDialog()
        }

        dialog = AlertDialog.Builder(activity, R.style.DialogWidth).create()
        dialog.apply {
            setView(view)

            requestWindowFeature(Window.FEATURE_NO_TITLE)

            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            setCanceledOnTouchOutside(false)
        }

        dialog.setOnCancelListener {
            callback.invoke()
        }
    }

    fun showDialog(){
        if(!dialog.isShowing) dialog.show()
    }

    fun dismissDialog(){
        if(dialog.isShowing) dialog.dismiss()
    }
}
