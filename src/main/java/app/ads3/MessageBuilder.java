package app.ads3;

public final class MessageBuilder extends BaseBuilder implements Provider2 {

    public MessageBuilder() {
        super(ProfileSettings.getDefaultInstance());
    }

    public MessageBuilder(int value) {
        super(LiteMessage2.getDefaultInstance());
    }

    public MessageBuilder(Object value) {
        super(SettingsMessage6.getDefaultInstance());
    }
}
