/*
 * Keeps two objects whose field placement depends on the constructor used, and records which
 * constructor ran in mode. accept casts its argument to PlayerEvents in either mode.
 */
package app.ads3;

public final class CallbackAdapter implements Listener2 {
    public Object source;
    public Object sink;

    /**
     * Set once by the constructor to 1 or 2. Any value other than 1 takes the default branch in
     * accept.
     */
    public final int mode;

    public CallbackAdapter(SnapshotKey source, String sink) {
        this.mode = 2;
        this.source = source;
        this.sink = sink;
    }

    public CallbackAdapter(SnapshotKey sink, IntPair source) {
        this.mode = 1;
        this.sink = sink;
        this.source = source;
    }

    @Override
    public final void accept(Object result) {
        switch (this.mode) {
            case 1: {
                PlayerEvents playerEvents = (PlayerEvents) result;
                break;
            }
            default: {
                PlayerEvents playerEvents = (PlayerEvents) result;
                break;
            }
        }
    }
}
