package app.ads3;

/**
 * The value check of two of ChapterConfig's enum fields. The enum's numbers are not in the code
 * (the schema is hidden), so none is known valid and the values are kept as unknown fields.
 */
public final class FieldConverter implements IndexCheck {
    public static final FieldConverter INSTANCE = new FieldConverter();

    @Override
    public final boolean isValid(int value) {
        return false;
    }
}
