/*
 * Callable that initializes the client's event processor, then registers and closes its service
 * stub, and always ends by throwing IllegalStateException instead of returning.
 */
package app.measurement2;

import java.util.concurrent.Callable;

public final class CallableDelegate implements Callable {
    public final MeasurementService client;

    @Override
    public final Object call() {
        this.client.eventProcessor.initialize();
        ServiceStub service = this.client.eventProcessor.serviceStub;
        EventProcessor.register(service);
        service.close();
        throw new IllegalStateException("Unexpected call on client side");
    }

    public CallableDelegate(MeasurementService client, BundleRequest request, String name) {
        this.client = client;
    }
}
