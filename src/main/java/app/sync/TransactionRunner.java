package app.sync;

/** Runs a piece of work in one database transaction. */
public interface TransactionRunner {
    <T> T runInTransaction(Work<T> work);

    /** Work that runs inside the transaction; its result is what runInTransaction returns. */
    interface Work<T> {
        T execute();
    }
}
