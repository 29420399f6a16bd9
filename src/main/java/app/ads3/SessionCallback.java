package app.ads3;

/** The callback that SessionCallbacks.setCallback takes. */
public interface SessionCallback {
}
