/*
 * Pairs a required, non-null AdResult config with a mutable timestamp that callers set after
 * construction.
 */
package app.measurement2;

import app.ads3.AdResult;
import app.ads3.Preconditions;

public final class SessionState {

    public final AdResult config;
    public long timestamp;

    public SessionState(AdResult adResult) {
        Preconditions.checkNotNull(adResult);
        this.config = adResult;
    }
}
