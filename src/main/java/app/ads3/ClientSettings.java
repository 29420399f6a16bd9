package app.ads3;

import ads.client.AdsServices;

/**
 * Client settings; INSTANCE and instance reach the shared ad services and their flags.
 */
public class ClientSettings {
    public static final AdsServices INSTANCE = AdsServices.INSTANCE;
    public static final AdsServices instance = INSTANCE;
    public static final ClientSettings DEFAULT = new ClientSettings();
}
