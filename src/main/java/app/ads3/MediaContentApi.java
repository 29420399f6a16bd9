package app.ads3;

import app.dynamic.ObjectWrapper;

/** A native ad's media content, as the remote side serves it. */
public interface MediaContentApi {
    ObjectWrapper getMediaContent();
}
