package app.ads3;

/**
 * A UTF-8 processor: checks and decodes UTF-8 bytes. Can't be instantiated directly.
 */
public abstract class BaseHolder {
    public abstract int validateUtf8(int previousState, int index, int limit, byte[] bytes);

    public abstract String decodeUtf8(byte[] bytes, int index, int size);
}
