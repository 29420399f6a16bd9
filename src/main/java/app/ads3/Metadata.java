package app.ads3;

/**
 * The metadata that a media format carries.
 */
public class Metadata {
    /** Metadata with no entries. */
    public static final Metadata NONE = new Metadata(java.util.Collections.emptyList());

    /** The entries in the order the format carries them. */
    public final Object[] entries;

    public Metadata(java.util.List entries) {
        this.entries = entries.toArray();
    }
}
