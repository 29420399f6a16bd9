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

    /** This metadata with the given entries after its own. */
    public final Metadata merge(Object[] more) {
        if (more.length == 0) {
            return this;
        }
        java.util.List all = new java.util.ArrayList(java.util.Arrays.asList(entries));
        all.addAll(java.util.Arrays.asList(more));
        return new Metadata(all);
    }
}
