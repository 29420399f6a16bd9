/*
 * Wraps an Item array as a value: two instances are equal when their arrays hold equal items in
 * the same order, and the hash is computed once and cached.
 */
package app.ads3;

import java.util.Arrays;

public final class ItemArray {
    public int hash;
    public final Item[] items;

    public final Item getItem(int index) {
        return this.items[index];
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && ItemArray.class == o.getClass()) {
            return Arrays.equals(this.items, ((ItemArray) o).items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A cached 0 means not yet computed, so an array whose hash comes out as 0 is rehashed on
        // every call, with the same result.
        int i = this.hash;
        if (i != 0) {
            return i;
        }
        int hashCode = Arrays.hashCode(this.items) + 527;
        this.hash = hashCode;
        return hashCode;
    }

    /**
     * The array is stored, not copied; the cached hash and equals assume its items are not
     * replaced afterwards.
     */
    public ItemArray(Item... itemArr) {
        this.items = itemArr;
    }
}
