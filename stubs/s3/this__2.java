// Stand-in for Google Mobile Ads' call that makes an ad loader builder for an ad unit, under the
// name the app uses; new__4 makes it.
package s3;

import android.content.Context;

import ads.client.continue__2;
import app.ads3.pz;

public final class this__2 {
    private final String adUnitId;

    public this__2(class__2 broker, Context context, String adUnitId, pz adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object new__4(Context context, boolean remote) {
        return new continue__2(adUnitId);
    }
}
