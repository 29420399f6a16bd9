package app.ads3;

import java.security.GeneralSecurityException;

/**
 * A message authentication code: computes the tag of some data, and checks a given tag against it.
 */
public interface MacPrimitive {
    byte[] computeMac(byte[] data);

    void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException;
}
