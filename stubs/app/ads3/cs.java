// Stand-in for Google Mobile Ads' parcel of native ad options, under the name the app uses.
package app.ads3;

public final class cs {
    public final p3.new__2 options;

    public cs(p3.new__2 options) {
        this.options = options;
    }
}
