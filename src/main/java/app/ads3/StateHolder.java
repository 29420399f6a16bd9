package app.ads3;

/** The state holder of an ad component; it holds no state of its own. */
public final class StateHolder {
}
