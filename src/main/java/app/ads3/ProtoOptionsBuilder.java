package app.ads3;

public final class ProtoOptionsBuilder extends BaseBuilder implements Provider2 {
    public ProtoOptionsBuilder(int variant) {
        super(ProtoOptions.getSharedInstance());
    }
}
