/*
 * Checked exception that can wrap another exception, carry a message, or carry neither.
 */
package app.ads3;

public class CodecException extends Exception {
    public CodecException(Exception exception) {
        super(exception);
    }

    public CodecException(String str) {
        super(str);
    }

    public CodecException() {
    }

    public CodecException(int i) {
    }
}
