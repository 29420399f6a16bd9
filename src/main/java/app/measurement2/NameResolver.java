package app.measurement2;

import app.device.Prefs;
import app.util2.ColorUtils;

/**
 * Names events, params and user properties for the engine's debug dumps, through the name tables
 * in Prefs; a name the tables don't hold shows as it is.
 */
public final class NameResolver {
    public final String resolveEventName(String name) {
        return resolveName(name);
    }

    public final String resolveParamName(String name) {
        return resolveName(name);
    }

    public final String resolveName(String name) {
        String resolved = ColorUtils.lookupByKey(name, Prefs.ALLOWED_PARAMS, Prefs.ALLOWED_VALUES);
        return resolved == null ? name : resolved;
    }
}
