package hashing;

import app.ads3.Provider3;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The hashers of the ad session graph; hasher gives a fresh SHA-256 digest. */
public final class Hashers {
    public static final Provider3 hasher = () -> {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    };

    private Hashers() {}
}
