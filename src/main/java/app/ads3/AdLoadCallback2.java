/*
 * Casts the accepted result to Service2 and runs a kind-1 MessageRunnable for it on the inline
 * executor.
 */
package app.ads3;

import app.ipc.MessageRunnable;

public final class AdLoadCallback2 implements ResultCallback8 {
    @Override
    public final void accept(Object obj) {
        Service2 service = (Service2) obj;
        ThreadPools.inlineExecutor.execute(new MessageRunnable(1, this, service));
    }
}
