/*
 * Runnable that creates and starts an IdentifierClient for its ReflectionResolver, but only when
 * the resolver is enabled and has no client yet, and then stores the client on the resolver.
 */
package app.ads3;

import identifier.IdentifierClient;
import app.parcel2.ParcelFormatException;

import java.io.IOException;

public final class ConnectTask implements Runnable {
    public final ReflectionResolver resolver;

    public ConnectTask(ReflectionResolver reflectionResolver) {
        this.resolver = reflectionResolver;
    }

    @Override
    public final void run() {
        ReflectionResolver reflectionResolver = this.resolver;

        try {
            if (reflectionResolver.client == null && reflectionResolver.enabled) {
                IdentifierClient client = new IdentifierClient(reflectionResolver.context, 30000L, false);
                client.start(true);
                reflectionResolver.client = client;
            }
        } catch (ParcelFormatException | IOException e) {
            reflectionResolver.client = null;
        }
    }
}
