/*
 * Runnable that does one of two jobs chosen by kind. For kind 0 it checks through the shared
 * session store whether the device is linked for preview. It then either prompts the user to link
 * or runs a ControllerTask on the executor given as callback. Any other kind calls a Callable and
 * completes a Task with its result.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.tasks.Task;
import app.core.ServiceLocator;
import app.ads3.Clock2;

public final class TaskRunner2 implements Runnable {
    public final int kind; public final Object payload; public final Object callback;
    public TaskRunner2(int kind, Object payload, Object callback) { this.kind=kind; this.payload=payload; this.callback=callback; }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DebugGestureController controller = (DebugGestureController) payload;
                // The callback is a Clock2 used as the Executor for ControllerTask.
                Executor executor = (Clock2) callback;
                ServiceLocator locator = ServiceLocator.instance;
                // An unlinked device gets only the link prompt; the controller task is not run.
                if (!locator.sessionStore.checkLinked(controller.context, controller.adUnitId, controller.afmaVersion)) {
                    locator.sessionStore.promptLink(controller.context, controller.adUnitId, controller.afmaVersion);
                } else {
                    executor.execute(new ControllerTask(0, controller));
                }
                return;
            }
            default:
                // The task always completes, with a result or an exception. Exceptions pass
                // through unchanged, and any other Throwable is wrapped in a RuntimeException.
                try {
                    ((Task) payload).setResult(((Callable)callback).call());
                } catch (Exception e) {
                    ((Task) payload).setException(e);
                } catch (Throwable t) {
                    ((Task) payload).setException(new RuntimeException(t));
                }
        }
    }
}
