/*
 * Runnable that picks its action from type. Type 0 clears the stored session for the
 * DebugGestureController's context through ServiceLocator, and every other type calls schedule on
 * a Scheduler2 payload.
 */
package app.ads2;

import app.core.ServiceLocator;

import app.ads3.Scheduler2;

public final class DispatchRunnable2 implements Runnable {
    public final int type;
    public final Object payload;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DebugGestureController task = (DebugGestureController) this.payload;
                // Dereferences the payload, so a null one fails here with NullPointerException
                // before the session store is touched.
                task.getClass();
                ServiceLocator.instance.sessionStore.clearSession(task.context);
                return;

            default:
                ((Scheduler2) this.payload).schedule();
        }
    }

    public DispatchRunnable2(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
