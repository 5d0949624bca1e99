/*
 * Stands in for a paid store in tests. install() points the static billing factory at this class,
 * so each client the app then builds reports a launched purchase as PURCHASED and lists it in
 * later queries. Answers are posted on the main looper, so tests must idle before checking them.
 * reset() sends builds back to the refusing default client.
 */
package com.example.calculator.setting

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import java.util.function.BiFunction

/**
 * Test-only billing that answers paid: each launched purchase goes through (reported to the
 * PurchasesUpdatedListener) and is owned from then on. [install] sets the stand-in's test hook;
 * [reset] clears it.
 */
class PaidBilling(context: Context, listener: PurchasesUpdatedListener, private val owned: MutableList<Purchase>) :
    BillingClient(context, listener) {

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        // Copied before posting, so a purchase added after this call is not in this answer.
        val list = ArrayList(owned)
        Handler(Looper.getMainLooper()).post { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK, ""), list) }
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // Only the first product is bought; a null first entry throws here.
        val product = params.productDetailsParamsList[0].productDetails.productId
        val purchase = Purchase(listOf(product), Purchase.PurchaseState.PURCHASED, "token-$product")
        owned.add(purchase)
        Handler(Looper.getMainLooper()).post {
            purchasesUpdatedListener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK, ""), listOf(purchase))
        }
        return BillingResult(BillingResponseCode.OK, "")
    }

    companion object {
        /**
         * The default list is made once per install() call and shared by every client built until
         * reset(), so purchases outlive an app relaunch.
         */
        fun install(owned: MutableList<Purchase> = mutableListOf()) {
            BillingClient.factory = BiFunction { context, listener -> PaidBilling(context, listener, owned) }
        }

        fun reset() {
            BillingClient.factory = null
        }
    }
}
