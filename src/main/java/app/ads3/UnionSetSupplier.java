/*
 * Merges the single elements from the first suppliers with the collections from the second
 * suppliers into one unmodifiable set, so duplicates collapse. A null element throws a
 * NullPointerException.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UnionSetSupplier implements ProviderContract {
    public static final int defaultFlags;
    public final List firstSuppliers;
    public final List secondSuppliers;

    public UnionSetSupplier(List provider3List, List provider3List2) {
        this.firstSuppliers = provider3List;
        this.secondSuppliers = provider3List2;
    }

    @Override
    public final Set get() {
        // The size starts as the number of single elements and grows by each collection's size,
        // giving an upper bound for the set capacity.
        int size = this.firstSuppliers.size();
        // Each collection is fetched once and kept, so every second supplier's get runs only once
        // per call.
        ArrayList customCollections = new ArrayList(this.secondSuppliers.size());
        int size2 = this.secondSuppliers.size();
        int j = 0;
        for (int i = 0; i < size2; i++) {
            Collection customCollection = (Collection) ((Provider3) this.secondSuppliers.get(i)).get();
            size += customCollection.size();
            customCollections.add(customCollection);
        }
        // Sizes the set to avoid rehashing: a size below 3 gets size + 1, a size of 12 gets 12 /
        // 0.75 + 1 = 17, and a size of 2^30 or more gets Integer.MAX_VALUE.
        HashSet hashSet = new HashSet(size < 3 ? size + 1 : (size < 1073741824 ? (int) (size / 0.75f + 1.0f) : Integer.MAX_VALUE));
        int size3 = this.firstSuppliers.size();
        for (int k = 0; k < size3; k++) {
            Object element = ((Provider3) this.firstSuppliers.get(k)).get();
            // getClass() throws a NullPointerException for a null element before it can be added.
            element.getClass();
            hashSet.add(element);
        }
        int size4 = customCollections.size();
        while (j < size4) {
            for (Object element : (Collection) customCollections.get(j)) {
                element.getClass();
                hashSet.add(element);
            }
            j++;
        }
        // The unmodifiable wrapper makes any change through the returned set throw.
        return Collections.unmodifiableSet(hashSet);
    }

    /**
     * Builds a DualListHolder from the two given ints.
     */
    public static DualListHolder create(int i, int i2) {
        return new DualListHolder(i, i2);
    }

    static {
        // The result of NullableHolder.of is not kept.
        NullableHolder.of(Collections.emptySet());
        defaultFlags = 0;
    }
}
