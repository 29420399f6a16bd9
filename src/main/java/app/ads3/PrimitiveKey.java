package app.ads3;

/** The primitive whose key sets PrimitiveSetFactory wraps; its callers name only the class. */
public interface PrimitiveKey {
}
