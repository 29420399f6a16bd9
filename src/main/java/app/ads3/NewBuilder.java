package app.ads3;

public final class NewBuilder extends BaseBuilder implements Provider2 {
    public NewBuilder(int i) {
        super(TextMessage.getDefaultInstance());
    }
}
