package app.ads3;

import org.json.JSONObject;

/** An ad response with its JSON, as ProviderFactory10's default kind builds it; nothing builds that kind, so it only keeps them. */
public final class ResponseParser {
    public final AdResponse response;
    public final JSONObject json;

    public ResponseParser(AdResponse response, JSONObject json) {
        this.response = response;
        this.json = json;
    }
}
