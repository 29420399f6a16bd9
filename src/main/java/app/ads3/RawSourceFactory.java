package app.ads3;

import java.util.Collections;

/** Gives the raw data an ad service component's sources start from; none is set. */
public final class RawSourceFactory implements ProviderContract {
    public static final RawSourceFactory INSTANCE = new RawSourceFactory();

    @Override
    public final Object get() {
        return Collections.emptyMap();
    }
}
