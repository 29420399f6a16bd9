package app.ads3;

import android.net.Uri;

import java.util.List;

/** Where a media item's content is: its URI, the stream keys to play of it, and its session factory. */
public class UriMediaSource {
    public final Uri uri;
    public final List streamKeys;
    public final SessionFactory factory;

    public UriMediaSource(Uri uri, List streamKeys, SessionFactory factory) {
        this.uri = uri;
        this.streamKeys = streamKeys;
        this.factory = factory;
    }
}
