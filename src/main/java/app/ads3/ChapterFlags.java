/*
 * Carries three nullable values that the constructor decodes from a string into an integer-keyed
 * map. The values come from keys 0, 1 and 2, and getMap writes them back under the same keys, so
 * both directions must keep this key numbering.
 */
package app.ads3;

import java.util.HashMap;

public final class ChapterFlags extends SerializableMap {
    public Boolean enabled;
    public Long index;
    public Boolean locked;

    public ChapterFlags(String str) {
        HashMap map = SerializableMap.decodeObject(str);
        // If decoding gives null, all three fields stay null.
        if (map != null) {
            this.index = (Long) map.get(Integer.valueOf(0));
            this.enabled = (Boolean) map.get(Integer.valueOf(1));
            this.locked = (Boolean) map.get(Integer.valueOf(2));
        }
    }

    @Override
    public final HashMap getMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(Integer.valueOf(0), this.index);
        hashMap.put(Integer.valueOf(1), this.enabled);
        hashMap.put(Integer.valueOf(2), this.locked);
        return hashMap;
    }
}
