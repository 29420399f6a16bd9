package app.ads3;

import java.util.ArrayList;
import java.util.List;

/** The listeners a loaded ad is handed from the cache with it; nothing reads them yet. */
public final class AdListenerList {
    public final List listeners = new ArrayList();

    public final synchronized void addListener(Object listener) {
        listeners.add(listener);
    }
}
