/*
 * Holds one process-wide set of ad helpers, created when the class initializes: an AdUtils, an
 * AdFactory wired with four creator factories, a session id, a VersionInfo and a Random. The
 * constructor builds every value into locals first and assigns the final fields only at the end.
 * The session id is a decimal string derived from a random UUID.
 */
package ads.client;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;

import app.ads3.AdOverlayFactory;
import app.ads3.AdUtils;
import app.ads3.NativeAdViewDelegateCreator;
import app.ads3.VersionInfo;

public final class AdGlobals {
    public static final AdGlobals INSTANCE;
    public final AdUtils utils;
    public final AdFactory adFactory;
    public final String sessionId;
    public final VersionInfo versionConfig;
    public final Random random;

    static {
        try {
            INSTANCE = new AdGlobals();
        } catch (Throwable th) {
            // The throw keyword lets the compiler see that this block never completes normally,
            // which the final INSTANCE field needs; sneakyThrow itself throws first.
            throw sneakyThrow(th);
        }
    }

    public AdGlobals() throws NoSuchAlgorithmException {
        // 1. Initialize dependencies
        AdUtils adUtils = new AdUtils();
        AdFactory adFactory = new AdFactory(
                new AdManagerCreatorFactory(),
                new AdLoaderBuilderCreatorFactory(),
                new NativeAdViewDelegateCreator(),
                new AdOverlayFactory()
        );

        // 2. Generate a unique session identifier
        UUID uuid = UUID.randomUUID();
        // toByteArray gives the minimal two's-complement form, so each array holds between 1 and 8
        // bytes, and both are hashed as they are.
        byte[] lsb = BigInteger.valueOf(uuid.getLeastSignificantBits()).toByteArray();
        byte[] msb = BigInteger.valueOf(uuid.getMostSignificantBits()).toByteArray();
        // This value is kept only if MD5 is unavailable; signum 1 reads the bytes as unsigned, so
        // a negative long still gives a non-negative number.
        String fallbackId = new BigInteger(1, lsb).toString();

        // Each pass hashes the same bytes, so both give the same result
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(lsb);
                digest.update(msb);

                byte[] hash = digest.digest();
                byte[] first8Bytes = new byte[8];
                System.arraycopy(hash, 0, first8Bytes, 0, 8);

                // The 8 leading bytes of the 16-byte digest, read as unsigned, give a decimal from
                // 0 to 2^64−1, at most 20 digits.
                fallbackId = new BigInteger(1, first8Bytes).toString();
            } catch (NoSuchAlgorithmException e) {
            }
        }

        // 3. Initialize version config
        VersionInfo versionConfig = new VersionInfo(
                0,
                223104000,
                true,
                false
        );

        // 4. Initialize randomness
        Random random = new Random();

        // 5. Assign the final fields
        this.utils = adUtils;
        this.adFactory = adFactory;
        this.sessionId = fallbackId;
        this.versionConfig = versionConfig;
        this.random = random;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause, because T is
        // inferred as RuntimeException at the call site.
        throw (T) thrown;
    }
}
