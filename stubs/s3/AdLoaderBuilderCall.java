// Stand-in for Google Mobile Ads' call that makes an ad loader builder for an ad unit, under the
// name the app uses; create makes the builder.
package s3;

import android.content.Context;

import ads.client.RemoteAdLoaderBuilder;
import app.ads3.MediationAdapterCreator;

public final class AdLoaderBuilderCall {
    private final String adUnitId;

    public AdLoaderBuilderCall(ClientApiBroker broker, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object create(Context context, boolean remote) {
        return new RemoteAdLoaderBuilder(adUnitId);
    }
}
