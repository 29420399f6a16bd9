package app.ads3;

import client.AdapterResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the adapter responses of one ad request, in the order they come: each ad response
 * tried, how long it took and the error it ended with. The one that loaded is kept apart.
 */
public final class RequestInfo {
    public final String requestId;
    public final List adapterResponses = new ArrayList();
    public AdapterResponse loadedAdapterResponse;

    public RequestInfo(String requestId) {
        this.requestId = requestId;
    }

    public final synchronized void log(AdResponse adResponse, long latencyMillis, RewardEvent error, boolean loaded) {
        AdapterResponse response = new AdapterResponse(adResponse.adNetworkClassName, latencyMillis, error);
        this.adapterResponses.add(response);
        if (loaded) {
            this.loadedAdapterResponse = response;
        }
    }
}
