package app.proto;

/** Builds a ParentMessage from its default instance. */
public final class ParentMessageBuilder extends BaseAction implements MessageProvider {
    public ParentMessageBuilder() {
        super(ParentMessage.getDefaultInstance());
    }
}
