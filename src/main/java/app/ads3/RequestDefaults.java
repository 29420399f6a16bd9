package app.ads3;

import java.util.Collections;
import java.util.Set;

/**
 * Defaults that RedirectingConnection reads. The first commit holds no members of allowedTypes,
 * and the connection uses none, so the set is empty.
 */
public final class RequestDefaults {
    public static final Set allowedTypes = Collections.emptySet();

    private RequestDefaults() {
    }
}
