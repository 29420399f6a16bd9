// Stand-in for Google Mobile Ads' wrapper of the app's AdListener, under the name the app uses.
package ads.client;

public final class r1_2 {
    public final com.google.android.gms.ads.AdListener listener;

    public r1_2(com.google.android.gms.ads.AdListener listener) {
        this.listener = listener;
    }
}
