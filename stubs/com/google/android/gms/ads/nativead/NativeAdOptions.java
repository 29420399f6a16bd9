// Stand-in for Google Mobile Ads' NativeAdOptions and its Builder.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public NativeAdOptions(Builder builder) {
    }

    public static final class Builder {
    }
}
