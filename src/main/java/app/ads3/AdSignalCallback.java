/*
 * Lifecycle callback bound to a Holder: starting sends an empty message with code 2 through the
 * holder's handlerMessages, and stopping sets the holder's ready flag.
 */
package app.ads3;

public final class AdSignalCallback implements Lifecycle {
    public final Holder owner;

    @Override // app.ads3.Lifecycle
    public final void onStart() {
        ((MessageSender) this.owner.handlerMessages).sendEmpty(2);
    }

    @Override // app.ads3.Lifecycle
    public final void onStop() {
        this.owner.ready = true;
    }

    public AdSignalCallback(Holder adSignalsHolder) {
        this.owner = adSignalsHolder;
    }
}
