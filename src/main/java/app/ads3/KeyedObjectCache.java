package app.ads3;

import java.util.HashMap;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

public final class KeyedObjectCache implements ThirdData {
    @GuardedBy("this") public final HashMap cache = new HashMap();

    public final ResponseFactory factory;

    public KeyedObjectCache(ResponseFactory factory) {
        this.factory = factory;
    }

    @Override
    public final AdRequestParams get(String str, JSONObject json) throws AdLoadException {
        synchronized (this) {
            AdRequestParams adRequestParams = (AdRequestParams) cache.get(str);
            if (adRequestParams == null) {
                AdResponse response = factory.getAdapter(str, json);
                adRequestParams = new AdRequestParams(response, new RequestState(), str);
                cache.put(str, adRequestParams);
            }
            return adRequestParams;
        }
    }
}
