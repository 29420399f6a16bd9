package app.ads3;

/** The settings message a ProfileMessage holds. */
public final class ProfileSettings extends GeneratedMessageLite implements Provider2 {
    private static final ProfileSettings DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProfileSettings();
        GeneratedMessageLite.registerDefaultInstance(ProfileSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ProfileSettings();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProfileSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
