package app.ads2;

/**
 * Holds a volume and an enabled flag; getVolume reports any negative volume as full volume 1.0.
 */
public final class VolumeState {

    public boolean enabled = false;
    public float volume = 1.0f;

    public final synchronized float getVolume() {
        return volume >= 0 ? volume : 1.0f;
    }
}
