// Stand-in for Google Mobile Ads' AdSize, under the name the app uses: goto__4 is the 320x50 banner.
package m3;

public final class case__2 {
    public static final case__2 goto__4 = new case__2(320, 50);

    public final int width, height;

    public case__2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
