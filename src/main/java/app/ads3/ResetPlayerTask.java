/*
 * Task that, on run, clears a RefreshScheduler's isScheduled flag and asks it to reschedule at 0.
 */
package app.ads3;

public final class ResetPlayerTask implements TaskRunner3 {
    public final RefreshScheduler player;

    public ResetPlayerTask(RefreshScheduler interactionHandler) {
        this.player = interactionHandler;
    }

    @Override
    public final void run() {
        RefreshScheduler interactionHandler = this.player;
        // Both steps run under the scheduler's own monitor, so other code synchronized on it sees
        // either neither change or both.
        synchronized (interactionHandler) {
            interactionHandler.isScheduled = false;
            interactionHandler.rescheduleAt(0L);
        }
    }
}
