// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions in this build: no real ad service; carries nothing.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
