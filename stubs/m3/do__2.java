// Stand-in for Google Mobile Ads' AdError, under the name the app uses: the SDK's own error class.
package m3;

public class do__2 extends ads.AdListener {
    public do__2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
