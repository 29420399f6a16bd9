package ads.click;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Insertion order is kept, so the eldest entry is the first inserted key still present.
 */
public final class EvictingPairMap extends LinkedHashMap<String, Pair<String, String>> {
    public final EventParams config;

    public EvictingPairMap(EventParams config) {
        this.config = config;
    }

    // Records the eldest entry in config before it is dropped for exceeding the size limit.
    @Override
    public final boolean removeEldestEntry(Map.Entry<String, Pair<String, String>> entry) {
        synchronized (config) {
            if (size() <= config.maxSize) {
                return false;
            }
            // Only the key and the second element of the pair are recorded.
            config.evicted.add(new Pair<>(entry.getKey(), entry.getValue().second));
            return size() > config.maxSize;
        }
    }

}
