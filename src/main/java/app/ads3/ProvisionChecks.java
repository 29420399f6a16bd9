package app.ads3;

import java.util.Collections;

/** The listener that the observer set holds by default; it listens to nothing. */
public final class ProvisionChecks {
    public static final Provider3 defaultListener = Collections::emptyList;

    private ProvisionChecks() {}
}
