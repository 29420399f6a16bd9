package app.ads3;

/**
 * The value check of one of AdRequestProto's enum fields. The enum's numbers are not in the code
 * (the schema is hidden), so none is known valid and the values are kept as unknown fields.
 */
public final class AdConfigDefaults implements IndexCheck {
    public static final AdConfigDefaults INSTANCE = new AdConfigDefaults();

    @Override
    public final boolean isValid(int value) {
        return false;
    }
}
