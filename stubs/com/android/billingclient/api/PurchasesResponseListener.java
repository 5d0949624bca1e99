// Stand-in for com.android.billingclient.api.PurchasesResponseListener in this build: no real billing service.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
