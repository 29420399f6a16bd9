/*
 * Sets the owning page's videoEnabled flag to true each time it is run.
 */
package app.checkin;

public final class ResetFlagRunnable implements Runnable {
    public final OtherPage owner;


    @Override
    public final void run() {
        this.owner.videoEnabled = true;
    }

    public ResetFlagRunnable(OtherPage instance) {
        this.owner = instance;
    }
}
