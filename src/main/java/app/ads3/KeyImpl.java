package app.ads3;

/** The PrimitiveKey PrimitiveSetFactory wraps a key set into; it is given nothing, so it keeps nothing. */
public final class KeyImpl implements PrimitiveKey {
}
