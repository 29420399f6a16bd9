/*
 * Record of three nullable Long values kept in a map under the keys 0, 1 and 2. getMap writes them
 * into a new HashMap, and the String constructor reads them back from the map returned by
 * SerializableMap.decodeObject.
 */
package app.ads3;

import java.util.HashMap;

public final class TripleLongRecord extends SerializableMap {
    public Long first;
    public Long second;
    public Long third;

    @Override
    public final HashMap getMap() {
        final HashMap<Integer, Long> hashMap = new HashMap<Integer, Long>();
        hashMap.put(0, this.first);
        hashMap.put(1, this.second);
        hashMap.put(2, this.third);
        return hashMap;
    }

    public TripleLongRecord(final String s) {
        super();
        final HashMap map = SerializableMap.decodeObject(s);
        // When decoding yields null, all three fields stay null; a missing key likewise leaves its
        // field null.
        if (map != null) {
            this.first = (Long)map.get(0);
            this.second = (Long)map.get(1);
            this.third = (Long)map.get(2);
        }
    }
}
