package app.ads3;

/** What SessionCallbacks.getCallback answers. */
public interface CallbackState {
}
