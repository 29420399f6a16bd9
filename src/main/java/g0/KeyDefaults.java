package g0;

import app.ads3.KeyFactory;

/** The key defaults module of the ad service component; its FACTORY is the default key factory. */
public final class KeyDefaults {
    public static final KeyFactory FACTORY = new KeyFactory() {};
}
