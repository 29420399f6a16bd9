package app.ads3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Collects candidates into a SizeSelection that cannot be changed. */
public final class SelectionBuilder {
    private final List<SizeCandidate> candidates = new ArrayList<>();

    public SelectionBuilder add(SizeCandidate candidate) {
        candidates.add(candidate);
        return this;
    }

    public SizeSelection build() {
        return new SizeSelection(Collections.unmodifiableList(new ArrayList<>(candidates)));
    }
}
