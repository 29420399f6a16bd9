package ads.client;

import app.ads3.RemoteFlags;

/**
 * The shared ad client registry; flags is the shared ad flag store.
 */
public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final RemoteFlags flags = AdsServices.INSTANCE.rpService;
    public final app.ads3.AdClient client = new app.ads3.AdClient();

    private ClientRegistry() {
    }
}
