package app.ads3;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/** Makes the Cipher instances of the crypto primitives, by transformation name. */
public final class CipherProvider implements CipherFactory {
    public static final CipherProvider factory = new CipherProvider();

    /** A new Cipher for the transformation, from the installed providers. */
    public final Object create(String algorithm) throws GeneralSecurityException {
        return getCipher(algorithm, null);
    }

    /** The same as create, as the CTR cipher's thread-local calls it. */
    public final Object getInstance(String algorithm) throws GeneralSecurityException {
        return create(algorithm);
    }

    @Override
    public final Object getCipher(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
    }
}
