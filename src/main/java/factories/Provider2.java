package factories;

/** Supplies a new, empty sorted set on each call. */
public interface Provider2 {
    Object newTreeSet();
}
