package app.ads3;

public final class ProtoConfigBuilder extends BaseBuilder implements Provider2 {
    public ProtoConfigBuilder(int variant) {
        super(ProtoConfig.getDefaultInstance());
    }
}
