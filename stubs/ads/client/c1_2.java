// Stand-in for Google Mobile Ads' native ad request state, under the name the app uses: the
// listeners and options an ad loader builder collected, none by default.
package ads.client;

import app.ads3.cs;
import app.ads3.h20;

public final class c1_2 {
    public String adUnitId;
    public h20 nativeAdListener;
    public r1_2 adListener;
    public cs options;
}
