/*
 * Message type with one ProfileSettings field, backed by a default instance that is registered
 * with GeneratedMessageLite at class load. A static setter writes the field, and newBuilder
 * derives a ProfileMessageBuilder from the default instance.
 */
package app.ads3;

public final class ProfileMessage extends GeneratedMessageLite implements Provider2 {
    private static final ProfileMessage DEFAULT_INSTANCE;

    static {
        ProfileMessage profileMessage = new ProfileMessage();
        DEFAULT_INSTANCE = profileMessage;
        GeneratedMessageLite.registerDefaultInstance(ProfileMessage.class, profileMessage);
    }

    private ProfileSettings settings;

    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessageLite arg1) {
        // Maps methodToInvoke 1 to the byte 1, 2 to null, 3 to a MessageEnvelope over the default
        // instance with a one-entry object array, 4 to a new message, 5 to a new
        // ProfileMessageBuilder and 6 to the default instance; other values give null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{""};
                return new MessageEnvelope(ProfileMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProfileMessage();
            }
            case 4: {
                return new ProfileMessageBuilder(0);
            }
            case 5: {
                return ProfileMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public final ProfileSettings getSettings() {
        // Unset settings read as ProfileSettings' default instance rather than null.
        return settings == null ? ProfileSettings.getDefaultInstance() : settings;
    }

    public static void setSettings(final ProfileMessage receiver$0, ProfileSettings settings) {
        receiver$0.settings = settings;
    }

    public static ProfileMessageBuilder newBuilder() {
        return (ProfileMessageBuilder) ProfileMessage.DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Returns the same instance as getDefaultInstance.
     */
    public static ProfileMessage defaultInstanceAlias() {
        return ProfileMessage.DEFAULT_INSTANCE;
    }

    public static ProfileMessage getDefaultInstance() {
        return ProfileMessage.DEFAULT_INSTANCE;
    }
}
