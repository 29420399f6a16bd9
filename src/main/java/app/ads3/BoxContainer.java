/*
 * Holds one box node with its child leaf boxes and child container boxes. Children are found by a
 * linear search on their box type, and toString prints the whole subtree.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.Arrays;

public final class BoxContainer extends Mp4BoxType {
    public final ArrayList containers;
    public final ArrayList leaves;
    public final long timestamp;

    public BoxContainer(int type, long value) {
        super(type);
        this.timestamp = value;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Scans leaves in insertion order and returns the first whose boxType equals i, so when two
     * leaves share a type the earliest added wins; returns null when none matches.
     */
    public final BoxLeaf getLeaf(int i) {
        int size = this.leaves.size();
        for (int i2 = 0; i2 < size; i2++) {
            BoxLeaf next = (BoxLeaf) this.leaves.get(i2);
            if (next.boxType == i) {
                return next;
            }
        }
        return null;
    }

    /**
     * Runs the same first-match search over containers and returns null when no child container
     * has type i.
     */
    public final BoxContainer getContainer(int i) {
        int size = this.containers.size();
        for (int i2 = 0; i2 < size; i2++) {
            BoxContainer next = (BoxContainer) this.containers.get(i2);
            if (next.boxType == i) {
                return next;
            }
        }
        return null;
    }

    public final String toString() {
        return Mp4BoxType.fourCcToString(this.boxType) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
