package app.ads3;

/** The serialized form of a key, the kind that KeyTypeHolder names; its callers name only the class. */
public final class SerializedKeyData {
}
