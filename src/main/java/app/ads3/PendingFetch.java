package app.ads3;

/** A fetch still waiting: once cancelled, its failure is no longer reported to its handler. */
public final class PendingFetch {
    public boolean cancelled;
    public Handler handler;
}
