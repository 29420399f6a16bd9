package n0;

import ads.client.ResponseMetadata;

import app.ads3.ListenerAction;
import app.ads3.ListenerTarget;

/** Hands the response metadata to a video handler. */
public final class MetadataForwarder implements ListenerAction {
    public final ResponseMetadata metadata;

    public MetadataForwarder(ResponseMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public final void apply(ListenerTarget target) {
        target.onMetadataReceived(metadata);
    }
}
