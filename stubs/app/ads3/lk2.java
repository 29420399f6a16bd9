// Stand-in for Google Mobile Ads' reward item wrapper, under the name the app uses: public__3 is
// the granted item.
package app.ads3;

public final class lk2 {
    public final z40 public__3;

    public lk2(z40 item) {
        this.public__3 = item;
    }
}
