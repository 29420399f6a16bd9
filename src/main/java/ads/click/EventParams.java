package ads.click;

import android.util.Pair;

import java.util.ArrayList;

import app.ads3.Serializer;

/** Reports an ad's click events with the given settings (TypedFactory kind 0). */
public class EventParams {
    public final Serializer settings;
    /** The most click events EvictingPairMap keeps; nothing assigns it. */
    public int maxSize;
    /** The events EvictingPairMap dropped for size: key and value. */
    public final ArrayList<Pair<String, String>> evicted = new ArrayList<>();

    public EventParams(Serializer settings) {
        this.settings = settings;
    }
}
