/*
 * Keeps the whole byte array but passes only a 25-byte copy of its start to CertDataImpl; getBytes
 * returns the original array itself.
 */
package app.parcel2;

import java.util.Arrays;

public final class FingerprintBytes extends CertDataImpl {
    public final byte[] bytes;

    public FingerprintBytes(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
