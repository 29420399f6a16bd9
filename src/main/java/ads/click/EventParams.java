package ads.click;

import app.ads3.Serializer;

/** Reports an ad's click events with the given settings (TypedFactory kind 0). */
public class EventParams {
    public final Serializer settings;

    public EventParams(Serializer settings) {
        this.settings = settings;
    }
}
