package app.ads3;

public final class Comparators {
    public static final CandidateOrdering comparator = new CandidateOrdering();

    private Comparators() {
    }
}
