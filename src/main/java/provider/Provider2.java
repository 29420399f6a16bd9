package provider;

/** Supplies a new, empty list on each call. */
public interface Provider2 {
    Object createList();
}
