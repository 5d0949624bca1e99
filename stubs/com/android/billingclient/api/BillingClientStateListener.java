// Stand-in for com.android.billingclient.api.BillingClientStateListener in this build: no real billing service.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
