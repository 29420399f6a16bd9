package app.ads3;

import java.util.concurrent.Executor;

/** The ad query that the ad components' providers hand out; its events go to a registered sender. */
public interface AdQuery {
    void register(AdEventSender sender, Executor executor);
}
