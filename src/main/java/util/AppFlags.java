package util;

import app.ads3.Provider3;

import java.util.Collections;

/**
 * The app's flags that the app open graph's handler set reads; none are set.
 */
public final class AppFlags implements Provider3 {
    public static final AppFlags instance = new AppFlags();

    @Override
    public final Object get() {
        return Collections.emptySet();
    }
}
