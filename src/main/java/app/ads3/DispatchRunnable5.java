/*
 * Runnable that, by task type, sends surfaceDestroyed to a VideoPlayerView (0), dispatches a
 * consent settings handler (1), or enqueues an error created with code 4 on a service handler's
 * queue (any other value).
 */
package app.ads3;

public final class DispatchRunnable5 implements Runnable {
    public final int taskType;
    public final Object target;

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                ((VideoPlayerView) target).sendEvent("surfaceDestroyed");
                break;
            case 1:
                ((ConsentListener) target).settings.handler.dispatch();
                break;
            default:
                ((ServiceHolder) target).handler.queue.enqueue(AdErrors.create(4, null, null));
        }
    }

    public DispatchRunnable5(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }
}
