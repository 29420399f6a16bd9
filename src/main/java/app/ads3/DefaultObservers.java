package app.ads3;

import java.util.Collections;

/** The observers the app open graph's observer set starts with; none are registered. */
public final class DefaultObservers {
    public static final Provider3 instance = Collections::emptySet;

    private DefaultObservers() {}
}
