package app.ads3;

/**
 * Settings shared by the future helpers of FutureUtils.
 */
public final class FutureSupport {
    /**
     * No option is set: listeners run as they are added.
     */
    public static final int FLAGS = 0;

    private FutureSupport() {
    }
}
