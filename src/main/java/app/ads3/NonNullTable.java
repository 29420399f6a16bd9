package app.ads3;

/**
 * The enum NonNullLookup checks numbers against. Its constants are not in the code (the
 * messages' schemas are hidden), so no number is known: lookup answers null and the field's
 * values are kept as unknown fields.
 */
public final class NonNullTable {
    private NonNullTable() {
    }

    public static NonNullTable lookup(int id) {
        return null;
    }
}
