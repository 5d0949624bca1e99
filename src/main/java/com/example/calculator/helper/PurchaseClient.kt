/*
 * Wraps Google Play Billing for six subscription products, one tied to the isNoAds flag and five
 * to theme flags, and mirrors what the user owns into those flags on the config returned by
 * getBaseConfig(activity). setupBillingClient must run first: it builds and connects the client,
 * reads existing subscriptions to set the flags, then queries product details and hands them to
 * PurchaseClientListener.loadingPurchase. makeProVersionPurchase opens the purchase screen for one
 * product, and the result arrives in onPurchasesUpdated, which sets or clears flags, acknowledges
 * bought items and logs an analytics event. Every method except endConnection force-unwraps
 * billingClient, so each of them needs setupBillingClient to have run.
 */
package com.example.calculator.helper

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.example.calculator.extension.getBaseConfig
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

/**
 * Implementing PurchasesUpdatedListener lets setupBillingClient register this object with
 * setListener, so purchase results come back through onPurchasesUpdated.
 */
class PurchaseClient(activity: Activity, purchaseClientListener: PurchaseClientListener) :
    PurchasesUpdatedListener {

    private val activity: Activity = activity
    /**
     * Null until setupBillingClient builds it; the force-unwraps below throw if it is used
     * earlier.
     */
    private var billingClient: BillingClient? = null
    /**
     * Written by both product-detail queries, so it holds the last matching entry from the latest
     * result.
     */
    private var productDetails: ProductDetails? = null
    private val purchaseClientListener: PurchaseClientListener = purchaseClientListener
    private val proVersion = "noads"
    private val pro2Version = "theme2"
    private val pro3Version = "theme3"
    private val pro4Version = "theme4"
    private val pro5Version = "theme5"
    private val pro6Version = "theme6"
    /**
     * Order matters: makeProVersionPurchase maps count 0 to 5 onto these entries in this order, so
     * count 2 reports "theme3".
     */
    val productList: List<String> = listOf(proVersion,pro2Version,pro3Version,pro4Version,pro5Version,pro6Version)
    /**
     * Filled by setupBillingClient with one SUBS entry per productList item, giving six entries
     * after one call; both detail queries send it as is.
     */
    var productListString = arrayListOf<QueryProductDetailsParams.Product>()

    /**
     * Callbacks the owner of this client implements; loadingFailed comes only from a failed setup,
     * loadSuccess only from a successful purchase update.
     */
    interface PurchaseClientListener {
        fun isNoAdmob(check: String, state: Boolean)
        fun loadSuccess()
        fun loadingFailed()
        fun loadingPurchase(listSku: List<ProductDetails>)
        fun purchaseSuccess(check: String)
    }


    /**
     * Creates the client, registers this as the purchase listener and starts connecting; the rest
     * runs asynchronously once setup finishes.
     */
    fun setupBillingClient() {
        // Pending purchases are enabled, so purchases can arrive in a PENDING state; the purchase
        // loops below skip anything not PURCHASED.
        billingClient = BillingClient.newBuilder(activity)
            .enablePendingPurchases()
            .setListener(this)
            .build()

        for (purchaseItem in productList) {
            val checkProductList = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(purchaseItem)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            productListString.add(checkProductList)
        }

        // startConnection returns at once; onBillingSetupFinished runs later, and only then may
        // queries be made.
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Timber.d("Setup Billing Done")
                    // The BillingResult in this callback is ignored; only the purchase list
                    // decides which branch runs.
                    billingClient!!.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                    ) { _, purchaseList ->
                        if (purchaseList.size > 0) {
                            Timber.d("áđâsd $purchaseList")
                            // Example: owned theme2 and theme4, both PURCHASED, with checkTheme 2.
                            // The theme2 item sets check true, then theme4 overwrites it with 2 ==
                            // 4, so false comes back and checkTheme is reset to 1 below.
                            val isSelectedThemePurchased = checkPurChase(purchaseList)
                            if (!isSelectedThemePurchased) {
                                getBaseConfig(activity).checkTheme = 1
                            }
                        }
                        else{
                            // With no subscriptions owned, the selected theme falls back to 1, and
                            // loadAllSKUs clears all six flags before loading product details.
                            getBaseConfig(activity).checkTheme = 1
                            loadAllSKUs()
                        }
                    }

                } else {
                    // Any setup response other than OK ends here; nothing retries the connection.
                    purchaseClientListener.loadingFailed()
                }
            }

            // Only logs; billingClient is kept, and isReady is checked before the product queries.
            override fun onBillingServiceDisconnected() {
                Timber.d("disconect")
            }
        })

    }

    // Returns whether the last theme purchase in the list is the currently selected theme
    private fun checkPurChase(listPurChase: List<Purchase>): Boolean {
        // All six flags are cleared first, so a subscription missing from the list, for example an
        // expired one, leaves its flag false.
        getBaseConfig(activity).isNoAds = false
        getBaseConfig(activity).isThemeTwo = false
        getBaseConfig(activity).isThemeThree = false
        getBaseConfig(activity).isThemeFour = false
        getBaseConfig(activity).isThemeFive = false
        getBaseConfig(activity).isThemeSix = false
        var check = false
        // Items not in the PURCHASED state are skipped, so a pending purchase neither sets a flag
        // nor changes check.
        for (purchaseItem in listPurChase)  {
            if (purchaseItem.purchaseState != Purchase.PurchaseState.PURCHASED) {
                continue
            }
            // The else-if chain lets each purchase set at most one flag, testing products in
            // productList order.
            if (purchaseItem.products.contains(proVersion)) {
                getBaseConfig(activity).isNoAds = true
            }
            else if(purchaseItem.products.contains(pro2Version)){
                getBaseConfig(activity).isThemeTwo = true
                // check is overwritten by every theme purchase, so only the last theme item in the
                // list decides the return value; the noads item never changes it.
                check = getBaseConfig(activity).checkTheme == 2
            }
            else if(purchaseItem.products.contains(pro3Version)){
                getBaseConfig(activity).isThemeThree = true
                check = getBaseConfig(activity).checkTheme == 3
            }
            else if(purchaseItem.products.contains(pro4Version)){
                getBaseConfig(activity).isThemeFour = true
                check = getBaseConfig(activity).checkTheme == 4
            }
            else if(purchaseItem.products.contains(pro5Version)){
                getBaseConfig(activity).isThemeFive = true
                check = getBaseConfig(activity).checkTheme == 5
            }
            else if(purchaseItem.products.contains(pro6Version)){
                getBaseConfig(activity).isThemeSix = true
                check = getBaseConfig(activity).checkTheme == 6
            }

        }
        // Product details are loaded here, while the flags just set are left alone, unlike
        // loadAllSKUs, which clears them.
        loadAllSKUs2()
        return check
    }


    private fun loadAllSKUs() {
        // When the client is not connected the method does nothing, and no listener callback is
        // made.
        if (billingClient!!.isReady) {
            // This runs only on the path where no subscription is owned, so all six flags are
            // cleared.
            getBaseConfig(activity).isNoAds = false
            getBaseConfig(activity).isThemeTwo = false
            getBaseConfig(activity).isThemeThree = false
            getBaseConfig(activity).isThemeFour = false
            getBaseConfig(activity).isThemeFive = false
            getBaseConfig(activity).isThemeSix = false


            val params = QueryProductDetailsParams.newBuilder().setProductList(
                productListString
            )
            billingClient!!.queryProductDetailsAsync(params.build())
            { processResult, productDetailsList ->
                if (processResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
                    for (productDetails in productDetailsList) {
                        // Each detail whose id is in productList calls loadingPurchase with the
                        // whole list, so six matching products give six calls with the same list;
                        // ids not listed are skipped.
                        when (productDetails.productId) {
                            proVersion -> {
                                this.productDetails = productDetails
                                purchaseClientListener.loadingPurchase(productDetailsList)
                            }
                            pro2Version -> {
                                this.productDetails = productDetails
                                purchaseClientListener.loadingPurchase(productDetailsList)
                            }
                            pro3Version -> {
                                this.productDetails = productDetails
                                purchaseClientListener.loadingPurchase(productDetailsList)
                            }
                            pro4Version -> {
                                this.productDetails = productDetails
                                purchaseClientListener.loadingPurchase(productDetailsList)
                            }
                            pro5Version -> {
                                this.productDetails = productDetails
                                purchaseClientListener.loadingPurchase(productDetailsList)
                            }
                            pro6Version -> {
                                this.productDetails = productDetails
                                purchaseClientListener.loadingPurchase(productDetailsList)
                            }
                        }
                    }
                } else {
                    // Reached when the query response is not OK or the list is empty; only a
                    // console line is printed.
                    println("Billing Client not ready")
                }
            }
        }

    }

    /**
     * Same product-detail query and listener calls as loadAllSKUs, but it leaves the ownership
     * flags as checkPurChase set them.
     */
    private fun loadAllSKUs2() {
        if (billingClient!!.isReady) {
            val params = QueryProductDetailsParams.newBuilder().setProductList(
                productListString
            )
            // The callback runs asynchronously, after checkPurChase has already returned its
            // result.
            billingClient!!.queryProductDetailsAsync(params.build())
            { processResult, productDetailsList ->
                if (processResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
                    for (productDetails in productDetailsList) {
                        when (productDetails.productId) {
                            proVersion -> {
                                this.productDetails = productDetails
                                purchaseClientListener.loadingPurchase(productDetailsList)
                            }
                            pro2Version -> {
                                this.productDetails = productDetails
                                purchaseClientListener.loadingPurchase(productDetailsList)
                            }
                            pro3Version -> {
                                this.productDetails = productDetails
                                purchaseClientListener.loadingPurchase(productDetailsList)
                            }
                            pro4Version -> {
                                this.productDetails = productDetails
                                purchaseClientListener.loadingPurchase(productDetailsList)
                            }
                            pro5Version -> {
                                this.productDetails = productDetails
                                purchaseClientListener.loadingPurchase(productDetailsList)
                            }
                            pro6Version -> {
                                this.productDetails = productDetails
                                purchaseClientListener.loadingPurchase(productDetailsList)
                            }
                        }
                    }
                } else {
                    println("Billing Client not ready")
                }
            }
        }

    }

    /**
     * Play Billing expects each new purchase to be acknowledged; the result is only logged here,
     * with no retry on failure.
     */
    private fun acknowledgePurchase(purchaseToken: String) {
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient!!.acknowledgePurchase(acknowledgePurchaseParams) {
            val responseCode = it.responseCode
            val debugMessage = it.debugMessage
            Timber.d(debugMessage)
            Timber.d(responseCode.toString())
        }
    }

    /**
     * Called by the billing library after a purchase flow started with launchBillingFlow, with the
     * outcome code and any affected purchases.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A null purchase list with OK falls through to the final else branch.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                // Pending purchases are neither flagged nor acknowledged here.
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    continue
                }
                // Each PURCHASED item sets the flag of the first product it contains and is
                // acknowledged by its token.
                if (purchase.products.contains(proVersion)) {
                    getBaseConfig(activity).isNoAds = true
                    acknowledgePurchase(purchase.purchaseToken)
                }
                else if(purchase.products.contains(pro2Version)){
                    getBaseConfig(activity).isThemeTwo = true
                    acknowledgePurchase(purchase.purchaseToken)
                }
                else if(purchase.products.contains(pro3Version)){
                    getBaseConfig(activity).isThemeThree = true
                    acknowledgePurchase(purchase.purchaseToken)
                }
                else if(purchase.products.contains(pro4Version)){
                    getBaseConfig(activity).isThemeFour = true
                    acknowledgePurchase(purchase.purchaseToken)
                }
                else if(purchase.products.contains(pro5Version)){
                    getBaseConfig(activity).isThemeFive = true
                    acknowledgePurchase(purchase.purchaseToken)
                }
                else if(purchase.products.contains(pro6Version)){
                    getBaseConfig(activity).isThemeSix = true
                    acknowledgePurchase(purchase.purchaseToken)
                }
            }
            // loadSuccess and the "purchase_success" event happen once per callback, even if every
            // item in the list was skipped.
            purchaseClientListener.loadSuccess()
            var firebaseAnalytics: FirebaseAnalytics
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            firebaseAnalytics.logEvent("purchase_success",null)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Timber.d("User Cancelled")
            Timber.d(billingResult.debugMessage.toString())
            // On cancel, flags are cleared for every product in the list whatever its state; with
            // a null list no flag changes.
            if (purchases != null) {

                for (purchase in purchases) {
                    if (purchase.products.contains(proVersion)) {
                        getBaseConfig(activity).isNoAds = false
                    }
                    else if(purchase.products.contains(pro2Version)){
                        getBaseConfig(activity).isThemeTwo = false
                    }
                    else if(purchase.products.contains(pro3Version)){
                        getBaseConfig(activity).isThemeThree = false
                    }
                    else if(purchase.products.contains(pro4Version)){
                        getBaseConfig(activity).isThemeFour = false
                    }
                    else if(purchase.products.contains(pro5Version)){
                        getBaseConfig(activity).isThemeFive = false
                    }
                    else if(purchase.products.contains(pro6Version)){
                        getBaseConfig(activity).isThemeSix = false
                    }
                }
            }
            var firebaseAnalytics: FirebaseAnalytics
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            firebaseAnalytics.logEvent("purchase_cancel",null)
            // Handle an error caused by a user cancelling the purchase flow
        } else {
            // Handle any other error codes.
            Timber.d(billingResult.debugMessage.toString())
            // Every other response code clears flags the same way as a cancel and logs the same
            // "purchase_cancel" event.
            if (purchases != null) {

                for (purchase in purchases) {
                    if (purchase.products.contains(proVersion)) {
                        getBaseConfig(activity).isNoAds = false
                    }
                    else if(purchase.products.contains(pro2Version)){
                        getBaseConfig(activity).isThemeTwo = false
                    }
                    else if(purchase.products.contains(pro3Version)){
                        getBaseConfig(activity).isThemeThree = false
                    }
                    else if(purchase.products.contains(pro4Version)){
                        getBaseConfig(activity).isThemeFour = false
                    }
                    else if(purchase.products.contains(pro5Version)){
                        getBaseConfig(activity).isThemeFive = false
                    }
                    else if(purchase.products.contains(pro6Version)){
                        getBaseConfig(activity).isThemeSix = false
                    }
                }
            }
            var firebaseAnalytics: FirebaseAnalytics
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            firebaseAnalytics.logEvent("purchase_cancel",null)
        }
    }

    /**
     * count picks the product reported to purchaseSuccess and should be that product's index in
     * productList; values outside 0 to 5 report nothing.
     */
    fun makeProVersionPurchase(count: Int, productDetails: ProductDetails) {

        // Only the first subscription offer's token is used; when offer details or a token are
        // missing the list holds a single null.
        var productDetailsParamsList = listOf(
            productDetails.subscriptionOfferDetails?.get(0)?.offerToken?.let {
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                    .setProductDetails(productDetails)
                    // to get an offer token, call ProductDetails.subscriptionOfferDetails()
                    // for a list of offers that are available to the user
                    .setOfferToken(it)
                    .build()
            }
        )
        // One product per flow; the purchase outcome arrives later through onPurchasesUpdated.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Launch the billing flow
        val resultCode = billingClient!!.launchBillingFlow(activity, billingFlowParams)
        // This code only says whether the purchase screen was launched, not whether the user paid.
        when (resultCode.responseCode) {
            BillingClient.BillingResponseCode.OK -> { // Success!
                Timber.d("Success purchase")
                // The connection is ended before purchaseSuccess is reported; the same call is
                // repeated after the when block.
                billingClient!!.endConnection()
                when(count){
                    0 ->{
                        purchaseClientListener.purchaseSuccess(proVersion)
                    }
                    1 ->{
                        purchaseClientListener.purchaseSuccess(pro2Version)
                    }
                    2 ->{
                        purchaseClientListener.purchaseSuccess(pro3Version)
                    }
                    3 ->{
                        purchaseClientListener.purchaseSuccess(pro4Version)
                    }
                    4 ->{
                        purchaseClientListener.purchaseSuccess(pro5Version)
                    }
                    5 ->{
                        purchaseClientListener.purchaseSuccess(pro6Version)
                    }
                }

            }
            // Cancelled, already-owned and billing-unavailable results log the same debug text and
            // make no listener call.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.d("billing_dev", "userCancel: ")
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.d("billing_dev", "userCancel: ")
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                Log.d("billing_dev", "userCancel: ")
            }
            else -> {
                Timber.d("Error")
            }
        }
        // Runs on every path, so isReady is false afterwards and both product-detail loaders do
        // nothing until setupBillingClient builds a new client.
        billingClient!!.endConnection()
    }

    /**
     * Does nothing when setupBillingClient has never run, since billingClient is still null.
     */
    fun endConnection(){
        if (billingClient != null) {
            billingClient!!.endConnection()
        }
    }



}
