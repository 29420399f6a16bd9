package ads;

import ads.client.VideoController;

/** The response info of a loaded or failed ad: the remote response object that it was read from. */
public final class ResponseInfoWrapper {
    public final VideoController source;

    public ResponseInfoWrapper(VideoController source) {
        this.source = source;
    }
}
