package client;

import app.ads3.RewardEvent;

/** The response of one mediation adapter of an ad load: which adapter, how long it took, how it ended. */
public final class AdapterResponse {
    public final String adapterClassName;
    public final long latencyMillis;
    public final RewardEvent error;

    public AdapterResponse(String adapterClassName, long latencyMillis, RewardEvent error) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
        this.error = error;
    }
}
