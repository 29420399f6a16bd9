/*
 * Holds process-wide static state: a flag, a counter and a lock object.
 */
package app.signin.auth;

import javax.annotation.concurrent.GuardedBy;

public final class ClientFlags {
    @GuardedBy(value="sLock")
    public static boolean sharedFlag;
    public static int sharedCount;
    public static final Object sharedLock = new Object();


}
