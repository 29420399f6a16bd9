/*
 * Declares a byte-array transform that takes a second byte array and may throw
 * GeneralSecurityException.
 */
package app.ads3;

import java.security.GeneralSecurityException;

public interface ByteTransform {
    byte[] transform(byte[] input, byte[] extra) throws GeneralSecurityException;
}
