package app.ads3;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Loads a message digest into {@link TokenStore} and then counts down its latch.
 */
public final class DigestInitializer implements Runnable {

    /**
     * Stores the digest if the algorithm is available; a missing algorithm is ignored.
     * The latch is counted down in every case.
     */
    @Override
    public final void run() {
        try {
            TokenStore.digest = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException ignored) {
        } finally {
            TokenStore.latch.countDown();
        }
    }
}
