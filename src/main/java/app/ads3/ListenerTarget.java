package app.ads3;

import ads.client.ResponseMetadata;

/** A listener that a ListenerAction is applied to; it hears the ad response's metadata. */
public interface ListenerTarget {
    void onMetadataReceived(ResponseMetadata metadata);
}
