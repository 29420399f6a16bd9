/*
 * Lazily creates a MessageDigest held in a static field, so every subclass instance shares it once
 * it exists. Access goes through a per-instance lock.
 */
package app.ads3;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public abstract class DigestHolder {
    public final Object lock;
    public static MessageDigest sharedDigest;

    public DigestHolder() {
        super();
        this.lock = new Object();
    }

    public final MessageDigest getDigest() {
        synchronized (this.lock) {
            MessageDigest digest = DigestHolder.sharedDigest;
            if (digest != null) {
                return digest;
            }

            // The loop makes two attempts and does not stop on success, so a second instance
            // replaces the first. If getInstance throws both times, the exception is swallowed and
            // null is returned.
            for (int attempt = 0; attempt < 2; ++attempt) {
                try {
                    DigestHolder.sharedDigest = MessageDigest.getInstance("");
                } catch (NoSuchAlgorithmException ignored) {
                }
            }

            return DigestHolder.sharedDigest;
        }
    }
}
