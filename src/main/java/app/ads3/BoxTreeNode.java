/*
 * Models a box tree node: a typed box carrying a duration and two public, initially empty child
 * lists, one for leaf boxes and one for container boxes, which callers fill directly. Both finders
 * scan linearly and return the first child whose type equals the argument, or null when none does;
 * toString prints the type name followed by both lists.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A box that holds leaf boxes and container boxes as children.
 */
public final class BoxTreeNode extends BoxNode {
    public final long duration;
    public final ArrayList leaves;
    public final ArrayList containers;

    public BoxTreeNode(int type, long duration) {
        super(type);
        this.duration = duration;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Scans the containers list, not leaves; every entry there must be a BoxTreeNode or the cast
     * throws.
     */
    public final BoxTreeNode findLeaf(int descriptionType) {
        int childrenSize = containers.size();
        for (int i = 0; i < childrenSize; i++) {
            BoxTreeNode child = (BoxTreeNode) containers.get(i);
            if (child.type == descriptionType) {
                return child;
            }
        }
        return null;
    }

    /**
     * Scans the leaves list; every entry there must be a BoxLeaf or the cast throws.
     */
    public final BoxLeaf findContainer(int descriptionType) {
        int leavesSize = leaves.size();
        for (int i = 0; i < leavesSize; i++) {
            BoxLeaf leaf = (BoxLeaf) leaves.get(i);
            if (leaf.type == descriptionType) {
                return leaf;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return typeName(type) + " leaves: " + Arrays.toString(leaves.toArray())
                + " containers: " + Arrays.toString(containers.toArray());
    }
}
