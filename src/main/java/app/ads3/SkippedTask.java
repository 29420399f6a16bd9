package app.ads3;

/** The listener event that playback was suppressed or skipped; listeners have no callback of their own for it. */
public final class SkippedTask implements Listener2 {
    public final int kind;

    public SkippedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
        PlayerEvents events = (PlayerEvents) listener;
    }
}
