package app.ads3;

import java.util.Set;

/**
 * State shared by the ReleaseCounterActions of one release: the keys still pending, the first
 * failure, and the completion told with the first action's state machine once none are pending.
 */
public final class ReleaseGroup {
    public final Object[] keys;
    public final Set pending;
    public final Cursor2 initial;
    public final Callback4 completion;
    public int status = -1;
    public AdIoException error;
    public StateMachine machine;

    public ReleaseGroup(Object[] keys, Set pending, Cursor2 initial, Callback4 completion) {
        this.keys = keys;
        this.pending = pending;
        this.initial = initial;
        this.completion = completion;
    }
}
