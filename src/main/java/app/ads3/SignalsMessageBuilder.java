package app.ads3;

/** Builder starting from the default SignalsMessage. The int constructor ignores its argument. */
public final class SignalsMessageBuilder extends BaseBuilder {
    public SignalsMessageBuilder(int i) {
        super(SignalsMessage.getDefaultInstance());
    }
}
