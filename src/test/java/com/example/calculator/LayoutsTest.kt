/*
 * Inflates every layout file of the app in the launched activity's theme, through its binding
 * class when one exists and with a plain inflater otherwise, and counts the bindings used.
 */
package com.example.calculator

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @get:Rule val app = AppRule()

    /** Every layout inflates in the running app's theme, and each binding class binds its layout. */
    @Test
    fun everyLayoutInflatesAndEveryBindingBinds() {
        val activity = app.launch()
        val parent = FrameLayout(activity)
        // The path is relative to the working directory, so the test must run from the module
        // root.
        val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
            .filter { it != "activity_main" } // the activity's own layout, inflated by the launch above
        var bound = 0
        for (name in layouts) {
            // Builds the view-binding class name from the file name, e.g. layout_process_bmi gives
            // LayoutProcessBmiBinding.
            val binding = "com.example.calculator.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            val id = R.layout::class.java.getField(name).getInt(null)
            val bindingClass = runCatching { Class.forName(binding) }.getOrNull()
            // A layout without a binding class is still inflated, so it must at least parse.
            if (bindingClass == null) {
                assertTrue(name, LayoutInflater.from(activity).inflate(id, parent, false) != null)
            } else {
                bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, LayoutInflater.from(activity), parent, false)
                bound++
            }
        }
        // Pins the number of layouts that have binding classes, so adding or removing one means
        // changing this count.
        assertEquals(39, bound)
    }
}
