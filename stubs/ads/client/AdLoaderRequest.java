// Stand-in for Google Mobile Ads' native ad request state, under the name the app uses: the
// listeners and options an ad loader builder collected, none by default.
package ads.client;

import app.ads3.NativeAdOptionsParcel;
import app.ads3.WrappedNativeAdListener;

public final class AdLoaderRequest {
    public String adUnitId;
    public WrappedNativeAdListener nativeAdListener;
    public WrappedAdListener adListener;
    public NativeAdOptionsParcel options;
}
