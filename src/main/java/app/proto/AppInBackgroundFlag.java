/*
 * Exposes one boolean setting, read through appInBackgroundParameter. The static block creates
 * four flags from a single FlagFactory built on UriFactory.getUri(), but stores only the boolean
 * one with default false; the other three results are discarded.
 */
package app.proto;

import android.net.Uri;

public final class AppInBackgroundFlag implements AppInBackgroundSource {
    public static final Flag appInBackgroundParameter;

    static {
        Uri uri = UriFactory.getUri();
        FlagFactory flagFactory = new FlagFactory(uri, false, true);
        flagFactory.createLongFlag("measurement.id.lifecycle.app_in_background_parameter", 0L);
        flagFactory.createFlag("measurement.lifecycle.app_backgrounded_tracking", true);
        appInBackgroundParameter = flagFactory.createFlag("measurement.lifecycle.app_in_background_parameter", false);
        flagFactory.createLongFlag("measurement.id.lifecycle.app_backgrounded_tracking", 0L);
    }

    @Override
    public final boolean isAppInBackgroundParameterEnabled() {
        // Unboxes the flag's current Boolean, so a null from get() would throw
        // NullPointerException.
        return ((Boolean) appInBackgroundParameter.get()).booleanValue();
    }
}
