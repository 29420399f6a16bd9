// Stand-in for Google Mobile Ads' ad manager ad view options, under the name the app uses: they
// carry the publisher's delay-banner-rendering listener as a binder.
package p3;

import android.os.IBinder;

public final class RemoteCallback {
    public IBinder token;
}
