package v4;

import app.ads3.ThreadPools;

/**
 * The bindings every session shares.
 */
public final class ProviderConstants {
    /** Gives the default executor. */
    public static final SwitchDefault defaultSwitch = () -> ThreadPools.defaultExecutor;

    private ProviderConstants() {
    }
}
