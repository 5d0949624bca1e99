/*
 * Declares the listener that AdMobManager reports interstitial events to. Each placement has a
 * close, loaded and failed method, and the implementer decides what happens on screen after each
 * event.
 */
package com.example.calculator.helper

interface AdManagerCallback {
    fun adsExitClose()
    fun adsExitLoaded()
    fun adsExitFailed()
    fun adsEqualClose()
    fun adsEqualLoaded()
    fun adsEqualFailed()
    fun adsConvertClose()
    fun adsConvertLoaded()
    fun adsConvertFailed()
    fun adsGoHomeClose()
    fun adsGoHomeLoaded()
    fun adsGoHomeFailed()
    fun adsClickConverterClose()
    fun adsClickConverterFailed()
    fun adsClickConverterLoaded()
    fun adsClickAcClose()
    fun adsClickAcFailed()
    fun adsClickAcLoaded()
    fun adsClickMoneyClose()
    fun adsClickMoneyFailed()
    fun adsClickMoneyLoaded()

}
