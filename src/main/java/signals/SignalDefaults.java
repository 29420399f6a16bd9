package signals;

import app.ads3.Provider3;

import java.util.Collections;

/**
 * The signal defaults the app open graph reads; none are set.
 */
public final class SignalDefaults {
    public static final Provider3 instance = Collections::emptyMap;

    private SignalDefaults() {}
}
