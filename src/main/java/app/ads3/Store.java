package app.ads3;

import ads.client.AdResponseParcel;

import java.util.Set;

/** The listeners told when an ad fails to load, each on its own executor. */
public final class Store extends ListenerRegistry2 {
    public Store(Set set) {
        super(set);
    }

    public final void deliver(AdResponseParcel error) {
        dispatchEvent(listener -> ((ResultCallback10) listener).onResult(error));
    }
}
