package app.ads3;

import java.util.HashMap;
import java.util.Map;

/** The parameters of one ping that the ad context sends, by name. */
public final class RequestMap {
    public final Map<String, String> params = new HashMap<>();

    /** A ping for the given action. */
    public static RequestMap create(String action) {
        RequestMap request = new RequestMap();
        request.put("action", action);
        return request;
    }

    /** Adds the request's common values, as AdConfigResponse's event path puts them. */
    public final void addCommon(UpdatePayload payload) {
        params.put("", payload.identifier);
    }

    public final void put(String name, String value) {
        params.put(name, value);
    }
}
