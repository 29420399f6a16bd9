package app.ads3;

/**
 * The value check of RequestConfig2's enum field. The enum's numbers are not in the code (the
 * schema is hidden), so none is known valid and the values are kept as unknown fields.
 */
public final class RequestEnumVerifier implements IndexCheck {
    public static final RequestEnumVerifier INSTANCE = new RequestEnumVerifier();

    @Override
    public final boolean isValid(int value) {
        return false;
    }
}
