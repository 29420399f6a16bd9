package app.ads3;

/** The builder of LiteProtoMessage. */
public final class LiteProtoBuilder extends BaseBuilder implements Provider2 {
    public LiteProtoBuilder() {
        super(LiteProtoMessage.getDefaultInstance());
    }
}
