// Stand-in for com.android.billingclient.api.SkuDetails in this build: no real billing service.
// The app only names the type; nothing makes one.
package com.android.billingclient.api;

public final class SkuDetails {
    private SkuDetails() {
    }
}
