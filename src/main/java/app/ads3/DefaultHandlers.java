package app.ads3;

import java.util.Collections;

/** The handlers a session graph starts with when none are registered: both give an empty map. */
public final class DefaultHandlers {
    public static final Provider3 returnProvider = Collections::emptyMap;
    public static final Provider3 switchProvider = Collections::emptyMap;

    private DefaultHandlers() {}
}
