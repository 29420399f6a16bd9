package g0;

/** The executor module of the ad components; it holds no state of its own. */
public final class ExecutorHolder {
}
