// Stand-in for Google Mobile Ads' AdRequest and its Builder (do__2), under the names the app uses.
package m3;

public final class try__2 {
    public try__2(do__2 builder) {
    }

    public static final class do__2 {
    }
}
