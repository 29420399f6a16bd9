package app.ads3;

/** Takes the gesture that GestureHandler reads from the ad's "gesture" parameter. */
public interface GestureController {
    void setState(GestureType gesture, boolean enabled);
}
