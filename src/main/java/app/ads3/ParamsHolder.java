package app.ads3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The parameters one ad request reports, such as its task timings, keyed by name. */
public final class ParamsHolder {
    public final Map<String, String> params = new ConcurrentHashMap<>();
}
