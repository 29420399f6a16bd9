package app.ads3;

import java.util.Collections;

/** The extra entries of the ad component registry's entry set; none are registered. */
public final class ExtraEntries {
    public static final Provider3 INSTANCE = Collections::emptySet;

    private ExtraEntries() {}
}
