package g0;

import app.ads3.KeyFactory;
import app.ads3.PrimitiveSetFactory;

/**
 * The key defaults module of the ad service component; its FACTORY is the default key factory, the
 * one KeyFactory the program has.
 */
public final class KeyDefaults {
    public static final KeyFactory FACTORY = new PrimitiveSetFactory();
}
