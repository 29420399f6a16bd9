package app.ads3;

public final class ProfileMessageBuilder extends BaseBuilder implements Provider2 {
    public ProfileMessageBuilder(int variant) {
        super(ProfileMessage.getDefaultInstance());
    }
}
