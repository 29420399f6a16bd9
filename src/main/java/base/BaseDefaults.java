package base;

import app.ads3.Provider3;

import java.util.Collections;

/**
 * The base defaults the app open graph reads; none are set.
 */
public final class BaseDefaults {
    public static final Provider3 instance = Collections::emptyMap;

    private BaseDefaults() {}
}
