package app.ads3;

import java.util.Collections;

/** The core entries of the ad component registry's entry set; none are registered. */
public final class CoreEntries {
    public static final Provider3 INSTANCE = Collections::emptySet;

    private CoreEntries() {}
}
