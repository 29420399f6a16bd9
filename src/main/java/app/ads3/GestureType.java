package app.ads3;

/**
 * The gesture that opens the debug menu.
 */
public enum GestureType {
    NONE,
    SHAKE,
    FLICK
}
