package app.ads3;

/** A future that can hand out its failure directly, without a get() that throws it. */
public abstract class FailureAccessFuture {
    /** The failure the future ended with, or null when it has not failed or cannot tell. */
    public abstract Throwable tryGetFailure();
}
