// Stand-in for Google Mobile Ads' ad loader builder, under the name the app uses: the setters
// collect the native-ad listener, the ad listener and the options, build() makes the loader.
package ads.client;

import android.os.RemoteException;

import app.ads3.NativeAdOptionsParcel;
import app.ads3.WrappedNativeAdListener;

public final class RemoteAdLoaderBuilder {
    private final AdLoaderRequest request = new AdLoaderRequest();

    public RemoteAdLoaderBuilder(String adUnitId) {
        request.adUnitId = adUnitId;
    }

    public void setNativeAdListener(WrappedNativeAdListener listener) throws RemoteException {
        request.nativeAdListener = listener;
    }

    public void setAdListener(WrappedAdListener listener) throws RemoteException {
        request.adListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        request.options = options;
    }

    public RemoteAdLoader build() throws RemoteException {
        return new RemoteAdLoader(request);
    }
}
