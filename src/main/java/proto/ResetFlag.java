package proto;

/** The flag read when analytics data is reset. */
public interface ResetFlag {
    boolean onDone();
}
