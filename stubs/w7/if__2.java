// Stand-in for Firebase encoders' EncodingException, under the name the app uses: an object or a
// field that can't be encoded.
package w7;

public final class if__2 extends RuntimeException {
    public if__2(String message) {
        super(message);
    }
}
