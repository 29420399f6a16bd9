package app.proto;

public final class Message2Builder extends BaseAction implements MessageProvider {
    public Message2Builder(int ignored) {
        super(GeneratedMessage2.getDefaultInstance());
    }
}
