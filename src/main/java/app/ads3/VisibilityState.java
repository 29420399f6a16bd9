package app.ads3;

/** Whether an overlay on the ad can be seen. */
public enum VisibilityState {
    NOT_VISIBLE
}
