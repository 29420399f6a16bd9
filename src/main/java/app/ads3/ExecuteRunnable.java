package app.ads3;

/**
 * Posts a DelayedInvoker for the given key and count to the owner's executor.
 */

public final class ExecuteRunnable implements Runnable {

    public final AppServiceImpl owner;
    public final int key;
    public final int count;

    @Override
    public final void run() {
        // This only hands off work. The DelayedInvoker runs whenever the owner's executor
        // schedules it, possibly on another thread.
        owner.executor.execute(new DelayedInvoker(owner, key, count));
    }

    public ExecuteRunnable(AppServiceImpl owner, int key, int count) {
        this.owner = owner;
        this.key = key;
        this.count = count;
    }

}
