/*
 * Immutable-style value holding the total byte size of a set of asset packs and their states keyed
 * by pack name. It exposes both through PackStateSource.
 */
package oblanex;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.HashMap;
import java.util.Map;

import text.StringUtil;

public final class AssetPackStates extends PackStateSource {
    public final long totalBytes;
    public final Map packStates;

    public AssetPackStates(long j, HashMap hashMap) {
        this.totalBytes = j;
        this.packStates = hashMap;
    }

    @Override
    public final long getPackSize() {
        return this.totalBytes;
    }

    @Override
    public final Map<String, AssetPackState> getPackStates() {
        return this.packStates;
    }

    @Override
    public final String toString() {
        long j = this.totalBytes;
        String str = this.packStates.toString();
        // The 61 extra characters of capacity cover the fixed label text and the number, so the
        // builder rarely has to grow.
        return StringUtil.appendAndBuild(new StringBuilder(str.length() + 61).append("AssetPackStates{totalBytes=")
                .append(j).append(", packStates="), str, "}");
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality goes through the PackStateSource getters, so an object of any other
        // PackStateSource type with the same size and an equal map counts as equal.
        if (o instanceof PackStateSource) {
            PackStateSource packStateSource = (PackStateSource) o;
            if (this.totalBytes == packStateSource.getPackSize() && this.packStates.equals(packStateSource.getPackStates())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.totalBytes;
        // The long is folded to an int by XOR of its high and low halves, then mixed with the
        // map's hash using the multiplier 1000003.
        return this.packStates.hashCode() ^ (((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003;
    }
}
