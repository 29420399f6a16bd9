package app.ads3;

/** Scores an item; ScoreComparator puts higher scores first. */
public interface Scorer {
    int score(Object item);
}
