/*
 * Runs a thread named GmsDynamite at the lowest priority that only waits on its own monitor until
 * it is interrupted, then ends.
 */
package dynamite;

import android.os.Process;

public final class DynamiteThread extends Thread {

    public DynamiteThread(final ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
    }

    @Override
    public final void run() {
        // 19 is Android's lowest thread priority.
        Process.setThreadPriority(19);
        synchronized (this) {
            try {
                while (true) {
                    // The loop resumes after a notify or a spurious wakeup, so only an interrupt
                    // ends run.
                    this.wait();
                }
            } catch (InterruptedException ex) {
                // interrupted: let the thread end
            }
        }
    }
}
