package app.ads3;

/**
 * A task run once on an executor thread for a future: unless the future is already done, it
 * runs runTask and hands on its result or what it threw. interrupt interrupts the thread while
 * the task runs.
 */
public abstract class AbstractTask implements Runnable {
    private volatile Thread runner;

    @Override
    public final void run() {
        if (checkDone()) {
            return;
        }
        runner = Thread.currentThread();
        Object result = null;
        Throwable error = null;
        try {
            result = runTask();
        } catch (Throwable t) {
            error = t;
        } finally {
            runner = null;
        }
        if (error != null) {
            setException(error);
        } else {
            setResult(result);
        }
    }

    public final void interrupt() {
        Thread thread = runner;
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public String toString() {
        return (runner == null ? "[not running] " : "[running] ") + describeTask();
    }

    public abstract boolean checkDone();

    public abstract Object runTask() throws Exception;

    public abstract String describeTask();

    public abstract void setResult(Object result);

    public abstract void setException(Throwable error);
}
