/*
 * Declares a Koin module that tells the dependency container how to build each screen's view
 * model, so screens can request them from Koin rather than constructing them.
 */
package com.example.calculator.di

import com.example.calculator.extension.baseConfig
import com.example.calculator.ui.calculator.CalculatorViewModel
import com.example.calculator.ui.convert.age.AgeConvertViewModel
import com.example.calculator.ui.convert.bmi.BmiConvertViewModel
import com.example.calculator.ui.convert.date.DateConvertViewModel
import com.example.calculator.ui.convert.other.OtherConvertViewModel
import com.example.calculator.ui.convert.sale.SaleConvertViewModel
import com.example.calculator.ui.convert.system.SystemConvertViewModel
import com.example.calculator.ui.money.amount.AmountConvertViewModel
import com.example.calculator.ui.money.currency.CurrencyConvertViewModel
import com.example.calculator.ui.money.gst.GstConvertViewModel
import com.example.calculator.ui.money.investment.InvestmentConvertViewModel
import com.example.calculator.ui.setting.SettingViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * These definitions can only be resolved once this module is loaded into Koin.
 */
val viewModelModule = module {
    // Each viewModel block is a factory that Koin runs when a view model of that type is requested
    // and none exists yet for the requesting owner.
    viewModel {
        CalculatorViewModel()
    }
    viewModel {
        SettingViewModel()
    }
    viewModel {
        AgeConvertViewModel()
    }
    viewModel {
        DateConvertViewModel()
    }
    viewModel {
        BmiConvertViewModel()
    }
    viewModel {
        SystemConvertViewModel()
    }
    viewModel {
        OtherConvertViewModel()
    }
    viewModel {
        AmountConvertViewModel()
    }
    viewModel {
        // This is the only definition here that depends on the Android context; androidContext()
        // fails if Koin was started without one.
        CurrencyConvertViewModel(androidContext().baseConfig)
    }
    viewModel {
        GstConvertViewModel()
    }
    viewModel {
        InvestmentConvertViewModel()
    }
    viewModel {
        SaleConvertViewModel()
    }
}
