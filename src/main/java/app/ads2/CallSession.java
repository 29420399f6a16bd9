package app.ads2;

public class CallSession {
    /** Read by the Play Core binder proxies before each call; the read only loads this class. */
    public static int flags;
}
