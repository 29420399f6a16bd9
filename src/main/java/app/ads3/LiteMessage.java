package app.ads3;

public final class LiteMessage extends BaseBuilder implements Provider2 {
    public LiteMessage() {
        super(LiteDefaults.getDefaultInstance());
    }

    public LiteMessage(int i) {
        super(AuxMessage.getDefaultInstance());
    }
}
