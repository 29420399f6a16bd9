package base;

import app.ads3.Provider3;

/** The app state module of the ad components; FACTORY gives a new instance of it. */
public final class AppStateModule {
    public static final Provider3 FACTORY = AppStateModule::new;
}
