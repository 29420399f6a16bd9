package r2;

/** The task module of the ad components; it holds no state of its own. */
public final class TaskHolder {
}
