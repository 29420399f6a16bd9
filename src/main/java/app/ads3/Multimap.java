package app.ads3;

/** The key view of a multimap: MapEntryValuesIterator removes a key's values from backing. */
public final class Multimap {
    public final AbstractMultimap backing;

    public Multimap(AbstractMultimap backing) {
        this.backing = backing;
    }
}
