/*
 * Callback bound to one slot of a ReleaseGroup. On each result it may set the group's error from
 * its status. While no error is recorded, it removes its own key from pending and keeps slot 0's
 * state machine. Once pending is empty, it passes that machine to the group's completion.
 */
package app.ads3;

public final class ReleaseCounterAction implements Callback4 {
    public final int index;
    public final ReleaseGroup state;

    public ReleaseCounterAction(ReleaseGroup releaseGroup, int index) {
        this.state = releaseGroup;
        this.index = index;
    }

    @Override // app.ads3.Callback4
    public final void onResult(StateMachine stateMachine) {
        AdIoException adIoException;
        ReleaseGroup releaseGroup = this.state;
        int index = this.index;
        // Runs on every result until an error is stored. Status -1 becomes 1, status 1 passes, and
        // any other status stores an AdIoException that stops all later bookkeeping.
        if (releaseGroup.error == null) {
            // The loop body runs once, entering state 0 with the group's initial value.
            for (int i = 0; i <= 0; i++) {
                stateMachine.enterState(i, releaseGroup.initial);
            }
            int status = releaseGroup.status;
            if (status == -1) {
                releaseGroup.status = 1;
                adIoException = null;
            } else if (status != 1) {
                adIoException = new AdIoException();
            } else {
                adIoException = null;
            }
            releaseGroup.error = adIoException;
        }
        if (releaseGroup.error == null) {
            releaseGroup.pending.remove(releaseGroup.keys[index]);
            if (index == 0) {
                releaseGroup.machine = stateMachine;
            }
            // The completion fires when the last key is removed, and it receives the machine
            // recorded by slot 0.
            if (releaseGroup.pending.isEmpty()) {
                releaseGroup.completion.onResult(releaseGroup.machine);
            }
        }
    }
}
