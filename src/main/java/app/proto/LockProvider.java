package app.proto;

/** The shared lock that readers touch before they load cached overrides. */
public final class LockProvider {
    public static final Object lock = new Object();

    private LockProvider() {
    }
}
