package app.ads3;

import java.util.UUID;

/**
 * The request id binding that OmidUtils holds: each get() makes a new id; a render component
 * memoizes it, so its request map and renderers share one id.
 */
public final class OmidEventSink implements Provider3 {
    @Override
    public final Object get() {
        return UUID.randomUUID().toString();
    }
}
