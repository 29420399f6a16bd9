package app.ads3;

import java.util.Collections;
import java.util.Set;

/** The core bindings that an ad service component reads from its parent: its event sink and listeners. */
public final class CoreModule {
    public AdEventSink eventSink;
    public Set listeners = Collections.emptySet();
}
