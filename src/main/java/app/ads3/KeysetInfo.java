/*
 * Value object grouping keyset annotations, a list of entries and an optional primary key id. It
 * provides value equality, hashing and a readable string form.
 */
package app.ads3;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

public final class KeysetInfo {
    public final KeysetAnnotations annotations;
    public final List entries;
    @Nullable
    public final Integer primaryKeyId;

    public KeysetInfo( KeysetAnnotations annotations, List entries,  Integer primaryKeyId) {
        this.annotations = annotations;
        this.entries = entries;
        this.primaryKeyId = primaryKeyId;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeysetInfo)) {
            return false;
        }

        KeysetInfo that = (KeysetInfo) other;
        // annotations and entries must be non-null, or equals throws NullPointerException.
        // primaryKeyId matches when both are null or the same object. Otherwise the equals call
        // matches equal Integer values held in different objects.
        return annotations.equals(that.annotations)
                && entries.equals(that.entries)
                && (primaryKeyId == that.primaryKeyId
                    || (primaryKeyId != null && primaryKeyId.equals(that.primaryKeyId)));
    }

    @Override
    public final int hashCode() {
        // primaryKeyId is left out of the hash. Objects that differ only in that field share a
        // hash, which still agrees with equals.
        return Arrays.hashCode(new Object[] {this.annotations, this.entries});
    }

    @Override
    public final String toString() {

        return String.format("(annotations=%s, entries=%s, primaryKeyId=%s)",
                annotations, entries, primaryKeyId);

    }

}
