package app.ads3;

public final class ConsentBuilder extends BaseBuilder<ConsentMessage> implements Provider2 {

    public ConsentBuilder() {
        super(ConsentMessage.getDefaultInstance());
    }

    /**
     * The int argument is ignored; both constructors start from the default ConsentMessage.
     */
    public ConsentBuilder(int i) {
        super(ConsentMessage.getDefaultInstance());
    }
}
