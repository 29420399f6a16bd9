package b;

import app.ads3.Provider3;

import java.util.Collections;

/**
 * The loader defaults a render component's ping reads; none are set.
 */
public final class LoaderDefaults {
    public static final Provider3 defaults = Collections::emptyMap;

    private LoaderDefaults() {}
}
