package app.ads3;

/** The shared measurement tracker that OmidUtils holds, of the given kind. */
public final class OmidTracker {
    public final int kind;

    public OmidTracker(int kind) {
        this.kind = kind;
    }
}
