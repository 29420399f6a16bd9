package app.proto;

public final class ValueMessageBuilder extends BaseAction implements MessageProvider {
    public ValueMessageBuilder(int ignored) {
        super(ValueMessage.getDefaultInstance());
    }
}
