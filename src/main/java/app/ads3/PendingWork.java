package app.ads3;

/**
 * Work that DispatchRunnable's kind 0 runs when posted. Nothing constructs kind 0 from the
 * program's start and nothing implements this yet.
 */
public interface PendingWork extends Runnable {
    static void execute(PendingWork work) {
        work.run();
    }
}
