/*
 * An IllegalStateException with a message and cause; Task.checkNotComplete throws it when a task
 * is completed twice.
 */
package app.tasks;

public final class IllegalStateWithCause extends IllegalStateException {
    public static final int UNSET_CODE;

    static {
        UNSET_CODE = 0;
    }

    public IllegalStateWithCause(String str, Exception cause) { super(str, cause); }
}
