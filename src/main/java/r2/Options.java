package r2;

import app.ads3.Clock;

import java.util.Collections;
import java.util.Set;

/** The options module of the ad components: the clock a session runs on and its initial lane entries. */
public final class Options {
    public Clock clock;
    public Set initialEntries = Collections.emptySet();
}
