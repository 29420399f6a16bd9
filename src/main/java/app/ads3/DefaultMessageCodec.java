package app.ads3;

/** The builder of DefaultMessage2. */
public final class DefaultMessageCodec extends BaseBuilder implements Provider2 {
    public DefaultMessageCodec() {
        super(DefaultMessage2.getDefaultInstance());
    }
}
