// Stand-in for Google Mobile Ads' parcel of native ad options, under the name the app uses.
package app.ads3;

public final class NativeAdOptionsParcel {
    public final com.google.android.gms.ads.nativead.NativeAdOptions options;

    public NativeAdOptionsParcel(com.google.android.gms.ads.nativead.NativeAdOptions options) {
        this.options = options;
    }
}
