package app.crypto;

import ads.client.ResponseMetadata;

import app.ads3.ListenerAction;
import app.ads3.ListenerTarget;

/** Hands the response metadata to an ad event handler. */
public final class MetadataRelay implements ListenerAction {
    public final ResponseMetadata metadata;

    public MetadataRelay(ResponseMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public final void apply(ListenerTarget target) {
        target.onMetadataReceived(metadata);
    }
}
