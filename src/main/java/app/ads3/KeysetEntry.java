package app.ads3;

/** A keyset's name with the settings it is read with, as TypedObjectFactory builds it. */
public final class KeysetEntry {
    public final String name;
    public final Serializer settings;

    public KeysetEntry(String name, Serializer settings) {
        this.name = name;
        this.settings = settings;
    }
}
