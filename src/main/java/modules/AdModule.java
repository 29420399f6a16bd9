package modules;

import app.ads3.Provider3;

/** The ad module of the ad components; FACTORY gives a new instance of it. */
public final class AdModule {
    public static final Provider3 FACTORY = AdModule::new;
}
