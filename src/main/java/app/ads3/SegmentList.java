/*
 * Holds an owner reference and a growable list of segment strings that starts with one initial
 * entry.
 */
package app.ads3;

import java.util.ArrayList;

public final class SegmentList {

    public final ArrayList segments = new ArrayList();

    public final OverlayInfo owner;

    public SegmentList(OverlayInfo owner, String initialSegment) {
        this.owner = owner;
        this.segments.add(initialSegment);
    }
}
