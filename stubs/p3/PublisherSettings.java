// Stand-in for Google Mobile Ads' publisher ad view options, under the name the app uses: they
// carry the publisher's delay-banner-rendering listener as a binder.
package p3;

import android.os.IBinder;

public final class PublisherSettings {
    public IBinder token;
}
