package app.ads3;

/**
 * The metadata that a media format carries.
 */
public class Metadata {
    /** The entries in the order the format carries them. */
    public final Object[] entries;

    public Metadata(java.util.List entries) {
        this.entries = entries.toArray();
    }
}
