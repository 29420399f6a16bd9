/*
 * Builder for ProtoLiteConfig that starts from its default instance.
 */
package app.ads3;

public final class ProtoLiteConfigHolder extends BaseBuilder<ProtoLiteConfig> implements MessageOrBuilder {
    public ProtoLiteConfigHolder() {
        super(ProtoLiteConfig.getDefaultInstance());
    }
}
