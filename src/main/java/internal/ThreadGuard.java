package internal;

/** The flag that a consent change reads before it may reset analytics data; it is off. */
public final class ThreadGuard {
    public static boolean check() {
        return false;
    }
}
