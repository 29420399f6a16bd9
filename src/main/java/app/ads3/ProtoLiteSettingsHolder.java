/*
 * Builder for ProtoLiteSettings that starts from its default instance.
 */
package app.ads3;

public final class ProtoLiteSettingsHolder extends BaseBuilder<ProtoLiteSettings> implements MessageOrBuilder {
    public ProtoLiteSettingsHolder() {
        super(ProtoLiteSettings.getDefaultInstance());
    }

    /**
     * The int argument is ignored; both constructors start the same way.
     */
    public ProtoLiteSettingsHolder(int i) {
        super(ProtoLiteSettings.getDefaultInstance());
    }
}
