/*
 * Detaches the death recipient from the service binder, then marks the shared state unbound.
 */
package play.core.protocol;

public final class DeathRecipientUnlinker extends ServiceLauncher {
    public final StoredEvent owner;

    public DeathRecipientUnlinker(StoredEvent owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        var state = owner.state;
        state.logger.log("unlinkToDeath");
        state.binder.asBinder().unlinkToDeath(state.deathRecipient, 0);

        state = owner.state;
        // Cleared only after unlinking, since the unlink call needs the binder.
        state.binder = null;
        state.bound = false;
    }
}
