package app.ads3;

import android.content.Context;

import ads.client.ParcelableItemA;
import app.ads2.AdPrefsManager;

/**
 * The source of ViewInfoMapper's kind 0 (the ad size and screen signal). Nothing builds one, so
 * nothing assigns these fields.
 */
public abstract class SignalContext implements TrackGroupSource {
    public Context context;
    public Provider<AdPrefsManager> provider;
    public Request source;

    /** The request the signal reads: its ad size and time. */
    public static final class Request {
        public ParcelableItemA state;
        public long timestamp;
    }
}
