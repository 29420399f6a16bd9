package app.ads3;

import org.json.JSONObject;

/** The Open Measurement settings an ad response carries, as their JSON, with the kind they are of. */
public final class OmidSettings {
    public final int kind;
    public final JSONObject json;

    public OmidSettings(int kind, JSONObject json) {
        this.kind = kind;
        this.json = json;
    }
}
