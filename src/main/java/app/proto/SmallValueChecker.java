package app.proto;

// Accepts only the values 1 and 2.
public final class SmallValueChecker implements ValueVerifier {
    public static final SmallValueChecker INSTANCE = new SmallValueChecker();

    @Override // app.proto.ValueVerifier
    public final boolean isValid(int i) {
        return i == 1 || i == 2;
    }
}
