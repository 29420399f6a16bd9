// Stand-in for Google Mobile Ads' wrapper of the app's AdListener, under the name the app uses.
package ads.client;

public final class r1_2 {
    public final m3.for__2 listener;

    public r1_2(m3.for__2 listener) {
        this.listener = listener;
    }
}
