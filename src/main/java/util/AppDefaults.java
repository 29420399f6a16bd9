package util;

import app.ads3.Provider3;

import java.util.Collections;

/**
 * The app defaults the app open graph reads; none are set.
 */
public final class AppDefaults {
    public static final Provider3 instance = Collections::emptyMap;

    private AppDefaults() {}
}
