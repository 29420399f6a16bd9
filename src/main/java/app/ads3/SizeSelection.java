package app.ads3;

import java.util.List;

/** The rated candidates of one track group, in the order they were added. */
public final class SizeSelection {
    public final List<SizeCandidate> candidates;

    public SizeSelection(List<SizeCandidate> candidates) {
        this.candidates = candidates;
    }
}
