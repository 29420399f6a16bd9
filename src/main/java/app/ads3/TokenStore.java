package app.ads3;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

/**
 * The token signals' shared digest: DigestInitializer loads it once and then opens the latch, so
 * a reader can wait for the load to have been tried.
 */
public final class TokenStore {
    public static MessageDigest digest;
    public static final CountDownLatch latch = new CountDownLatch(1);

    private TokenStore() {}
}
