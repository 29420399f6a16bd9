package app.ads3;

/**
 * The sound of one full-screen ad as its overlay opens: whether the ad mutes its sound and at
 * which volume it plays.
 */
public final class VolumeController {
    public boolean on;
    public float volume = 1.0f;

    /** Whether the ad starts muted: when it mutes its sound, or when its format starts muted. */
    public final synchronized boolean isEnabled(boolean mutedByDefault) {
        return on || mutedByDefault;
    }
}
