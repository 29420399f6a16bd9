package app.ads3;

/** A character matcher that decides each character by its own predicate. */
public abstract class CharPredicateMatcher extends BaseCharMatcher {
}
