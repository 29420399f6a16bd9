package modules;

import app.ads3.Provider3;

/** The session module of the ad components; FACTORY gives a new instance of it. */
public final class SessionModule {
    public static final Provider3 FACTORY = SessionModule::new;
}
