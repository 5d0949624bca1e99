/*
 * Declares an empty ViewModel with no state, created by ThemesFragment.
 */
package com.example.calculator.ui.setting.themes

import androidx.lifecycle.ViewModel

class ThemesViewModel() : ViewModel() {

}
