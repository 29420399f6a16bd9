package play.core.protocol;

/** Read by the binder proxies before each call; the read only loads this class. */
public final class CallSession {
    public static int flags;
}
