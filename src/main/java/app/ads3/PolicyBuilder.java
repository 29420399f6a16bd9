package app.ads3;

public final class PolicyBuilder extends BaseBuilder implements Provider2 {
    public PolicyBuilder(int variant) {
        super(PolicyMessage.getDefaultInstance());
    }
}
