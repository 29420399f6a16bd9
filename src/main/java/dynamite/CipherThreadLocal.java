/*
 * Gives each thread its own lazily created value, chosen by the mode passed in. Mode 0 yields a
 * Long zero; any other mode yields an AES/CTR/NOPADDING Cipher from the shared factory.
 */
package dynamite;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import app.ads3.CipherProvider;

public final class CipherThreadLocal extends ThreadLocal {

    public final int mode;
    public CipherThreadLocal(final int i) {
        this.mode = i;
    }

    @Override
    public final Object initialValue() {

        switch(this.mode) {
            default: {
                try {
                    return (Cipher) CipherProvider.factory.create("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException ex) {
                    // initialValue cannot declare checked exceptions, so the failure is rethrown
                    // unchecked and surfaces from ThreadLocal.get().
                    throw new IllegalStateException(ex);
                }
            }
            case 0: {
                return (long) 0;
            }
        }

    }
}
