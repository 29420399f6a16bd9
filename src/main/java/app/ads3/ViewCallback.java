package app.ads3;

/**
 * The type of ViewStateHolder's handler table; each handler keeps its own entry points.
 */
public interface ViewCallback {
}
