package com.example.calculator.money

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.calculator.AppRule
import com.example.calculator.R
import com.example.calculator.currentFragment
import com.example.calculator.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Money tab, then its tile at index (0 Currency, 1 GST, 2 Investment, 3 Amount); returns the screen. */
fun AppRule.openMoneyTile(activity: MainActivity, index: Int): Fragment {
    activity.findViewById<BottomNavigationView>(R.id.nav_view).findViewById<View>(R.id.navigation_money).performClick()
    idle()
    waitForSingleClick()
    val tiles = activity.currentFragment().requireView().findViewById<RecyclerView>(R.id.rv_convert)
    tiles.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.card_convert).performClick()
    idle()
    return activity.currentFragment()
}

/** Presses the screen's keys by their ids, e.g. R.id.btn_1. */
fun AppRule.press(screen: Fragment, vararg keys: Int) {
    for (key in keys) screen.requireView().findViewById<View>(key).performClick()
    idle()
}

/** A finger down and up on the view. */
fun AppRule.touch(view: View) {
    val t = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1f, 1f, 0))
    idle()
}

/** Runs the main looper until done() holds (work on other threads, such as a fetch); at most about 10 s. */
fun AppRule.idleUntil(done: () -> Boolean) {
    repeat(500) {
        idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
