// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener in this build: no real billing service.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
