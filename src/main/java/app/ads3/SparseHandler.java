package app.ads3;

/** The handler that a SparseState holds beside its sparse items and flags. */
public interface SparseHandler {
}
