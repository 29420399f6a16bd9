package app.coroutine;

/** Marks the states of a CancellableContinuation that is still active. */
public interface EntryHeader {
}
