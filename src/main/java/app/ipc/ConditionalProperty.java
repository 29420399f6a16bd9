package app.ipc;

import app.model.DropReasons;

public class ConditionalProperty {
    /** As an entry of a dropped-events summary: how many events were dropped, and why. */
    public final long count;
    public final DropReasons.DropReason reason;

    public ConditionalProperty(long count, DropReasons.DropReason reason) {
        this.count = count;
        this.reason = reason;
    }
}
