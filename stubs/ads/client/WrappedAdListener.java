// Stand-in for Google Mobile Ads' wrapper of the app's AdListener, under the name the app uses.
package ads.client;

public final class WrappedAdListener {
    public final com.google.android.gms.ads.AdListener listener;

    public WrappedAdListener(com.google.android.gms.ads.AdListener listener) {
        this.listener = listener;
    }
}
