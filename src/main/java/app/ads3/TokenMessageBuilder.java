package app.ads3;

public final class TokenMessageBuilder extends BaseBuilder implements Provider2 {
    public TokenMessageBuilder() {
        super(TokenMessage.getDefaultInstance());
    }
}
