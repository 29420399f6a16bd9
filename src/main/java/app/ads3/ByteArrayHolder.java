/*
 * Holds a byte array in a final field, keeping the reference it is given.
 */
package app.ads3;

public final class ByteArrayHolder {
    public ByteArrayHolder(byte[] data) {
        this.data = data;
    }

    public final byte[] data;
}
