/*
 * Wraps a borderless, untitled loading dialog that callers open and close with showDialog and
 * dismissDialog. Both check isShowing first and catch any Exception, so neither call throws to the
 * caller.
 */
package com.example.calculator.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.example.calculator.R

class LoadingDialog(private val activity: Activity) {
    private lateinit var dialog: AlertDialog
    init {
        val dialogview = activity.layoutInflater.inflate(R.layout.dialog_loading,null)
        dialog = AlertDialog.Builder(activity, R.style.DialogWidthWrapContent).create().also {
            it.setView(dialogview)
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setCanceledOnTouchOutside(false)
        }
    }

    fun showDialog(){
        try {
            // The dialog shows only while the activity's window reports itself active; a call made
            // at any other time is dropped.
            if(!dialog.isShowing && activity.window.isActive)dialog.show()
        }catch (e: Exception){

        }
    }

    fun dismissDialog(){
        try {
            if(dialog.isShowing) dialog.dismiss()
        }catch (e: Exception){

        }
    }
}
