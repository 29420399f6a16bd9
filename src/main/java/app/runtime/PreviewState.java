package app.runtime;

/** The runtime whose name TaskDispatcher's logger takes. */
public final class PreviewState {
}
