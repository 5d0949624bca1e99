/*
 * Holds no state or logic for the settings screen.
 */
package com.example.calculator.ui.setting

import androidx.lifecycle.ViewModel

class SettingViewModel : ViewModel()
