package app.ads3;

import java.lang.reflect.Method;

/**
 * Whether the platform's crypto provider is a FIPS build of BoringSSL.
 */
public final class FipsCheck {
    private FipsCheck() {
    }

    public static boolean isAvailable() {
        try {
            Class<?> conscrypt = Class.forName("org.conscrypt.Conscrypt");
            Method check = conscrypt.getMethod("isBoringSslFIPSBuild");
            return (Boolean) check.invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }
}
