package app.ads3;

/**
 * A failure described by a throwable.
 */
public abstract class Failure {

    /**
     * Returns the throwable that describes the error.
     */
    public abstract Throwable getThrowable();
}
