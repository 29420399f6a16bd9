package ads.client;

import app.ads3.RemoteFlags;

/**
 * The client's view of the ad flags: store reads them from the shared flag store.
 */
public class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();

    public final RemoteFlags store = AdsServices.INSTANCE.rpService;
}
