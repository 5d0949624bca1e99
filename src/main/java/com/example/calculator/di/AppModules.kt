/*
 * The app's dependency modules: a list holding viewModelModule alone.
 */
package com.example.calculator.di

val appModules = listOf(viewModelModule)
