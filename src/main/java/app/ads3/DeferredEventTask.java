/*
 * Runs one of two deferred jobs, chosen by the constructor that built it and stored as mode. Mode
 * 0 builds a type-14 report from a reporting context, sets the encoded string as its payload, and
 * then either submits it to the sink or adds it to a batch and flushes. Mode 1 makes the holder's
 * service ready, then processes the stored event for the target app along one of two paths,
 * depending on whether the event has a key. The three Object fields hold different types in each
 * mode and are cast back in run.
 */
package app.ads3;

import app.measurement2.ServiceHolder;
import app.measurement2.StoredEvent;
import app.measurement2.TargetApp;

public final class DeferredEventTask implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object subject;
    public final Object argument;

    public DeferredEventTask(ServiceHolder holder, StoredEvent event, TargetApp target) {
        mode = 1;
        owner = holder;
        subject = event;
        argument = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    ReportingContext reportingContext = (ReportingContext) this.subject;
                    String argument = (String) this.argument;
                    ReportBatch batch = (ReportBatch) this.owner;
                    ReportBuilder builder = ReportFactory.create(reportingContext.context, 14);
                    builder.start();
                    builder.setPayload(reportingContext.encoder.encode(argument));
                    // A null batch sends the built report straight to the context's sink.
                    // Otherwise the report joins the batch, which is flushed at once.
                    if (batch == null) {
                        reportingContext.sink.submit(builder.build());
                    } else {
                        batch.add(builder);
                        batch.flush();
                    }
                    return;
                }
            default:
                ((ServiceHolder) this.owner).service.ensureReady();
                if (((StoredEvent) this.subject).getKey() == null) {
                    ((ServiceHolder) this.owner).service.processWithoutKey((StoredEvent) this.subject, (TargetApp) this.argument);
                } else {
                    ((ServiceHolder) this.owner).service.processWithKey((StoredEvent) this.subject, (TargetApp) this.argument);
                }
                return;
        }
    }

    public DeferredEventTask(ReportingContext subject, String argument, ReportBatch owner) {
        mode = 0;
        this.subject = subject;
        this.argument = argument;
        this.owner = owner;
    }
}
