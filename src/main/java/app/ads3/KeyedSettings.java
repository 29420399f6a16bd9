/*
 * An immutable settings snapshot that copies six booleans and two sparse arrays out of a
 * CaptionPreferences when it is built, on top of what ConfigSnapshot keeps. equals compares the
 * booleans, the key sets of the flag array and, key by key, the contents of each map in
 * containerMaps. hashCode covers only the superclass hash and the booleans.
 */
package app.ads3;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Set;

public final class KeyedSettings extends ConfigSnapshot {
    public static final int VERSION = 0;
    public final boolean allowLowRes;
    public final boolean allowPlayback;
    public final boolean allowBackground;
    public final boolean allowAudio;
    public final boolean allowSubtitles;
    public final boolean allowOrientationChange;
    public final SparseArray containerMaps;
    public final SparseBooleanArray enabledFlags;

    static {
        // built once at class load; the instance is not kept
        CaptionPreferences captionPreferences = new CaptionPreferences();
        new KeyedSettings(captionPreferences);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            // Requires the exact same class, so other ConfigSnapshot types never compare equal.
            if (KeyedSettings.class == cls) {
                KeyedSettings other = (KeyedSettings) obj;
                // Superclass state and all six booleans must match before either array is
                // examined.
                if (super.equals(other) && this.allowLowRes == other.allowLowRes && this.allowPlayback == other.allowPlayback && this.allowBackground == other.allowBackground && this.allowAudio == other.allowAudio && this.allowSubtitles == other.allowSubtitles && this.allowOrientationChange == other.allowOrientationChange) {
                    SparseBooleanArray sparseBooleanArray = this.enabledFlags;
                    SparseBooleanArray sparseBooleanArray2 = other.enabledFlags;
                    int size = sparseBooleanArray.size();
                    // Equal sizes plus every key of this found in the other means both arrays hold
                    // exactly the same keys.
                    if (sparseBooleanArray2.size() != size) {
                        return false;
                    }
                    for (int i = 0; i < size; i++) {
                        if (sparseBooleanArray2.indexOfKey(sparseBooleanArray.keyAt(i)) < 0) {
                            return false;
                        }
                    }
                    SparseArray sparseArray = this.containerMaps;
                    SparseArray sparseArray2 = other.containerMaps;
                    int size3 = sparseArray.size();
                    if (sparseArray2.size() != size3) {
                        return false;
                    }
                    for (int i = 0; i < size3; i++) {
                        // Maps are paired by key rather than by position, since indexOfKey finds
                        // the matching slot in the other array.
                        int indexOfKey = sparseArray2.indexOfKey(sparseArray.keyAt(i));
                        if (indexOfKey < 0) {
                            return false;
                        }
                        Map map = (Map) sparseArray.valueAt(i);
                        Map map2 = (Map) sparseArray2.valueAt(indexOfKey);
                        int size4 = map.size();
                        // The same reasoning applies to each map: equal sizes, each key present in
                        // the other map and equal values under DisplayUtil.areEqual make the maps
                        // equal. For example, {a:1} against {a:2} fails at the value check.
                        if (map2.size() != size4) {
                            return false;
                        }
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            HashedArrayKey key = (HashedArrayKey) entry.getKey();
                            if (!map2.containsKey(key) || !DisplayUtil.areEqual(entry.getValue(), map2.get(key))) {
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The multipliers are powers of 31 (961 is 31 squared, 28629151 is 31 to the fifth), and
        // int overflow simply wraps. Leaving out the sparse arrays still gives equal hashes to
        // objects that are equal under equals.
        return ((((((super.hashCode() + 31) * 31 + (this.allowLowRes ? 1 : 0)) * 961 + (this.allowPlayback ? 1 : 0)) * 961
                + (this.allowBackground ? 1 : 0)) * 28629151 + (this.allowAudio ? 1 : 0)) * 31 + (this.allowSubtitles ? 1 : 0)) * 961
                + (this.allowOrientationChange ? 1 : 0);
    }

    public KeyedSettings(CaptionPreferences captionPreferences) {
        super(captionPreferences);
        this.allowLowRes = captionPreferences.allowLowRes;
        this.allowPlayback = captionPreferences.allowPlayback;
        this.allowBackground = captionPreferences.allowBackground;
        this.allowAudio = captionPreferences.allowAudio;
        this.allowSubtitles = captionPreferences.allowSubtitles;
        this.allowOrientationChange = captionPreferences.allowOrientationChange;
        // Both sparse arrays are stored by reference, so they are the same objects the
        // CaptionPreferences holds.
        this.containerMaps = captionPreferences.containerMaps;
        this.enabledFlags = captionPreferences.enabledFlags;
    }
}
