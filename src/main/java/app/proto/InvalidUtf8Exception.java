package app.proto;

/**
 * A string holds a surrogate without its pair, so it has no UTF-8 form.
 */
public final class InvalidUtf8Exception extends IllegalArgumentException {
    public InvalidUtf8Exception(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
