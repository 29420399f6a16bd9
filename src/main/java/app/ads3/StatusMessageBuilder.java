package app.ads3;

public final class StatusMessageBuilder extends BaseMessageBuilder implements MessageContract {
    public StatusMessageBuilder() {
        super(StatusMessage.getDefaultInstance());
    }
}
