/*
 * Runnable that stores a long flag, read for the configured app id, in a shared AtomicReference,
 * then notifies one thread waiting on that reference, even if the read throws.
 */
package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter implements Runnable {
    public final AtomicReference result;
    public final MeasurementEventController owner;

    public ResultWaiter(MeasurementEventController owner, AtomicReference result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                result.set(owner.manager.flags.getLongFlag(owner.manager.getConfig().getAppId(), Flags.RESULT_FLAG));
            } finally {
                result.notify();
            }
        }
    }
}
