/*
 * Orders video track infos for ranking by chaining three comparisons.
 */
package app.ads3;

import java.util.Comparator;

public final class ByPriorityComparator implements Comparator {

    public static final ByPriorityComparator instance = new ByPriorityComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        VideoTrackInfo info1 = (VideoTrackInfo) obj;
        VideoTrackInfo info2 = (VideoTrackInfo) obj2;
        // Only info1's flags pick the direction: if it fits both the max constraints and the
        // renderer capabilities, the normal format ordering is used, otherwise the same ordering
        // reversed.
        ReversibleComparator reversibleComparatorReverse2 = info1.isWithinMaxConstraints && info1.isWithinRendererCapabilities ? DefaultTrackSelector.FORMAT_VALUE_ORDERING : DefaultTrackSelector.FORMAT_VALUE_ORDERING.reverse2();
        ComparisonChain comparisonChain = ComparisonChain.ACTIVE;
        Integer numValueOf = Integer.valueOf(info1.bitrate);
        Integer numValueOf2 = Integer.valueOf(info2.bitrate);
        // Throws NullPointerException here if info1 has no parameters.
        info1.parameters.getClass();
        // The chain stops at the first non-zero step: bitrate under NO_ORDER, then pixel count,
        // then bitrate again, the last two under the chosen ordering.
        return comparisonChain.compare(numValueOf, numValueOf2, DefaultTrackSelector.NO_ORDER).compare(info1.pixelCount, info2.pixelCount, reversibleComparatorReverse2).compare(info1.bitrate, info2.bitrate, reversibleComparatorReverse2).result();
    }
}
