package app.ads3;

import java.util.Map;

/** Map helpers. */
public final class Maps {
    private Maps() {
    }

    /** Whether other is map itself or a map with the same entries, as the Map contract asks. */
    public static boolean equalsImpl(Object other, Map map) {
        if (other == map) {
            return true;
        }
        return other instanceof Map && map.entrySet().equals(((Map) other).entrySet());
    }
}
