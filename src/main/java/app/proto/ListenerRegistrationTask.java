package app.proto;

import android.os.RemoteException;

/** Registers an event listener's stub with the measurement service on the context's thread. */
public final class ListenerRegistrationTask extends ScheduledTask {
    public final AnalyticsContext context;
    public final IEventSink listener;

    public ListenerRegistrationTask(AnalyticsContext context, IEventSink listener) {
        super(context, true);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        try {
            this.context.action.registerOnMeasurementEventListener(this.listener);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
