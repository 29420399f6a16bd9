package modules;

import app.ads3.Provider3;

/** The defaults module of the ad components; FACTORY gives a new instance of it. */
public final class DefaultsModule {
    public static final Provider3 FACTORY = DefaultsModule::new;
}
