package app.ads3;

import java.util.Comparator;

/** Orders candidates: those within the size limit after those past it, then by pixel count. */
public final class CandidateOrdering implements Comparator<SizeCandidate> {
    @Override
    public int compare(SizeCandidate first, SizeCandidate second) {
        if (first.withinLimit != second.withinLimit) {
            return first.withinLimit ? 1 : -1;
        }
        return Integer.compare(first.pixelCount(), second.pixelCount());
    }
}
