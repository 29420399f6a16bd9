/*
 * Passes each network event to the base store's record tagged Network, and builds NetworkSettings
 * from the store's map cast to LinkedHashMap.
 */
package app.ads3;

import java.util.LinkedHashMap;

import n0.BaseStore;

public final class NetworkConfigStore extends BaseStore {
    public NetworkConfigStore() {
        super(1);
    }

    public final NetworkSettings createSettings() {
        return new NetworkSettings((LinkedHashMap) this.map);
    }

    public final void onNetworkEvent(NetworkEvent event) {
        this.record("Network", event);
    }
}
