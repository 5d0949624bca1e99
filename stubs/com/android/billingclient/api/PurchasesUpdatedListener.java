// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener in this build: no real billing service.
// The stand-in BillingClient never calls it; no purchase ever completes.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
