// Stand-in for com.google.android.gms.ads.AdListener in this build: no real ad service.
// Only onAdFailedToLoad is ever called by the stand-ins.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
