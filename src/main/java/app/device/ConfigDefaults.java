package app.device;

import app.ads3.Provider3;

/** The config defaults module of the ad components; FACTORY gives a new instance of it. */
public final class ConfigDefaults {
    public static final Provider3 FACTORY = ConfigDefaults::new;
}
