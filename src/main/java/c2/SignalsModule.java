package c2;

import app.ads3.Provider3;

/** The signals module of the ad components; FACTORY gives a new instance of it. */
public final class SignalsModule {
    public static final Provider3 FACTORY = SignalsModule::new;
}
