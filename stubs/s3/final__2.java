// Stand-in for Google Mobile Ads' client singletons, under the name the app uses:
// final__2.case__3.if__4 is the client API broker.
package s3;

public final class final__2 {
    public static final final__2 case__3 = new final__2();

    public final class__2 if__4 = new class__2();
}
