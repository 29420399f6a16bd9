package app.measurement2;

import android.util.Log;

import java.util.concurrent.BlockingQueue;

/**
 * A worker of the measurement executor. It runs the tasks of its queue in turn, waits up to 30
 * seconds for more when the queue is empty, and ends once the queue stays empty; the executor then
 * starts a new one for the next task. At most two such threads run at once.
 */
public final class MeasurementThread extends Thread {
    public final Object lock = new Object();
    public final BlockingQueue queue;
    public final MeasurementExecutor executor;
    public boolean finished;

    public MeasurementThread(MeasurementExecutor executor, String name, BlockingQueue queue) {
        super(name);
        this.executor = executor;
        this.queue = queue;
    }

    @Override
    public final void run() {
        boolean acquired = false;
        while (!acquired) {
            try {
                executor.concurrencySemaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                Log.w("FA", getName() + " was interrupted", e);
            }
        }
        try {
            while (true) {
                Runnable task = (Runnable) queue.poll();
                if (task != null) {
                    task.run();
                    continue;
                }
                synchronized (lock) {
                    if (queue.peek() == null) {
                        try {
                            lock.wait(30000L);
                        } catch (InterruptedException e) {
                            Log.w("FA", getName() + " was interrupted", e);
                        }
                    }
                }
                synchronized (executor.lock) {
                    if (queue.peek() == null) {
                        return;
                    }
                }
            }
        } finally {
            finish();
        }
    }

    /**
     * Frees the thread's slot and tells the executor that it has to start a new thread.
     */
    private void finish() {
        synchronized (executor.lock) {
            if (!finished) {
                executor.concurrencySemaphore.release();
                executor.lock.notifyAll();
                if (this == executor.workerThread) {
                    executor.workerThread = null;
                } else if (this == executor.networkThread) {
                    executor.networkThread = null;
                }
                finished = true;
            }
        }
    }
}
