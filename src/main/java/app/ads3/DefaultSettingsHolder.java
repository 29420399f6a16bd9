package app.ads3;

public final class DefaultSettingsHolder extends BaseBuilder implements Provider2 {
    public DefaultSettingsHolder(int variant) {
        super(ProtoOptions2.getDefaultInstance());
    }
}
