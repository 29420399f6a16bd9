package app.proto;

/** The kind a SortableEntry's field is of; the first commit only declares it. */
public interface TokenStore {
}
