// Stand-in for Google Mobile Ads' NativeAdOptions and its Builder (do__2), under the names the app
// uses.
package p3;

public final class new__2 {
    public new__2(do__2 builder) {
    }

    public static final class do__2 {
    }
}
