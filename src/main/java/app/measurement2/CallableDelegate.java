package app.measurement2;

import java.util.concurrent.Callable;

public final class CallableDelegate implements Callable {
    public final ServiceClient client;

    @Override
    public final Object call() {
        this.client.connection.connect();
        ServiceStub service = this.client.connection.stub;
        ServiceConnection.verifyStub(service);
        service.close();
        throw new IllegalStateException("Unexpected call on client side");
    }

    public CallableDelegate(ServiceClient client, BundleRequest request, String name) {
        this.client = client;
    }
}
