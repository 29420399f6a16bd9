// Stand-in for Google Mobile Ads' AdLoader (native ads), under the name the app uses: loads
// through the loader its builder made.
package m3;

import android.content.Context;

import ads.client.b1_2;

public class new__2 {
    private final b1_2 loader;

    public new__2(Context context, b1_2 loader) {
        this.loader = loader;
    }

    /** Loads an ad. */
    public void do__5(try__2 request) {
        loader.load(request);
    }
}
