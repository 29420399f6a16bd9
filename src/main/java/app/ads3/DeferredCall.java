/*
 * Runnable that captures a ViewHost, a flag and a delay, then on run passes the delay and flag to
 * the host's setDelay, so the call can be handed to an executor.
 */
package app.ads3;

public final class DeferredCall implements Runnable {
    public final ViewHost target;
    public final boolean flag;
    public final long delay;

    public DeferredCall(ViewHost viewHost, boolean z, long delay) {
        this.target = viewHost;
        this.flag = z;
        this.delay = delay;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewHost viewHost = this.target;
        boolean z = this.flag;
        viewHost.setDelay(this.delay, z);
    }
}
