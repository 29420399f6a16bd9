package app.measurement2;

import app.ads3.Provider3;

/** The renderer module of the ad components; FACTORY gives a new instance of it. */
public final class RendererModule {
    public static final Provider3 FACTORY = RendererModule::new;
}
