// Stand-in for Google Mobile Ads' ad loader builder, under the name the app uses: Q sets the
// native-ad listener, l3 the ad listener, W1 the options, build() makes the loader.
package ads.client;

import android.os.RemoteException;

import app.ads3.cs;
import app.ads3.h20;

public final class RemoteAdLoaderBuilder {
    private final c1_2 request = new c1_2();

    public RemoteAdLoaderBuilder(String adUnitId) {
        request.adUnitId = adUnitId;
    }

    public void Q(h20 listener) throws RemoteException {
        request.nativeAdListener = listener;
    }

    public void l3(r1_2 listener) throws RemoteException {
        request.adListener = listener;
    }

    public void W1(cs options) throws RemoteException {
        request.options = options;
    }

    public b1_2 build() throws RemoteException {
        return new b1_2(request);
    }
}
