package app.ads3;

/** The pool executor that the ad components' providers hand out. */
public interface PoolExecutor {
}
