package app.ads3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One ad lifecycle event of a format ("interstitial", "rewarded"): its name, time and, for
 * failures, the error code. serialize writes it as JSON for the event bridge.
 */
public class AdEvent {
    public final String category;
    public String name;
    public long timestamp;
    public Integer errorCode;

    public AdEvent() {
        this(null);
    }

    public AdEvent(String category) {
        this.category = category;
    }

    public static String serialize(AdEvent event) {
        JSONObject json = new JSONObject();
        try {
            json.put("eventCategory", event.category);
            json.put("event", event.name);
            json.put("timestamp", event.timestamp);
            if (event.errorCode != null) {
                json.put("errorCode", event.errorCode.intValue());
            }
        } catch (JSONException e) {
            // Keys and values are plain; put only fails on a non-finite number.
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
