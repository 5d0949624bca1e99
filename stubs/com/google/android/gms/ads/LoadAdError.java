// Stand-in for com.google.android.gms.ads.LoadAdError in this build: no real ad service.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The error every load reports in this build, where no ad is ever available. */
    public static LoadAdError noAd() {
        return new LoadAdError(3, "No ad: this build has no ad service");
    }
}
