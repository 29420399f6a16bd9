package app.ads3;

/**
 * Mutable builder for {@link DefaultMessage2}.
 */
public final class DefaultMessageBuilder
        extends BaseBuilder
        implements Provider2 {

    public DefaultMessageBuilder() {
        super(DefaultMessage2.getDefaultInstance());
    }
}
