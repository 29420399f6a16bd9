/*
 * Lite protocol message holding an enum-like kind plus optional policy and limit submessages,
 * behind one registered default instance. The static setters write into a given instance, and the
 * getters substitute each submessage's default instance when it is unset. dynamicMethod serves the
 * base class's numbered requests in the same way as ConfigMessage12. The kind is stored shifted:
 * setKind subtracts 2 and getKindCode maps it back.
 */
package app.ads3;

public final class PolicyMessage extends GeneratedMessageLite implements Provider2 {
    private static final PolicyMessage DEFAULT_INSTANCE = new PolicyMessage();

    private int kind;
    private ProtoSettings policy;
    private ProfileMessage limit;

    static {
        registerDefaultInstance(PolicyMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * method - 1 selects the case: 1 gives byte 1, 3 the message info, 4 a new instance, 5 a
     * PolicyBuilder and 6 the default instance; any other code gives null.
     */
    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite messageLite) {
        PolicyMessage defaultInstance;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", ""};
                defaultInstance = DEFAULT_INSTANCE;
                return new MessageEnvelope(defaultInstance, "", fields);
            case 3:
                return new PolicyMessage();
            case 4:
                return new PolicyBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setKind(PolicyMessage policy, int kind) {
        // Enum number 1 has no stored form and is rejected. Any other number is stored minus 2, so
        // 4 becomes 2.
        if (kind == 1) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        policy.kind = kind - 2;
    }

    public static PolicyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPolicy(PolicyMessage policy, ProtoSettings policySettings) {
        policy.policy = policySettings;
    }

    public static void setLimit(PolicyMessage policy, ProfileMessage limit) {
        policy.limit = limit;
    }

    public static PolicyBuilder newBuilder() {
        PolicyBuilder builder = (PolicyBuilder) DEFAULT_INSTANCE.createBuilder();
        return builder;
    }

    public static PolicyMessage getDefaultMessage() {
        return DEFAULT_INSTANCE;
    }

    public final ProtoSettings getPolicy() {
        ProtoSettings policy = this.policy;
        return policy == null ? ProtoSettings.getDefaultInstance() : policy;
    }

    // Maps the stored value to its enum number; unknown values map to 1.
    public final int getKindCode() {
        // Traced: stored 2 returns 4, undoing setKind(4). Stored 1 skips every reassignment and
        // keeps the initial 3. Stored 7 sets 0, which is returned as 1.
        int kind = this.kind;
        int result = 3;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        result = 0;
                    } else {
                        result = 5;
                    }
                } else {
                    result = 4;
                }
            }
        } else {
            result = 2;
        }
        return result != 0 ? result : 1;
    }

    public final ProfileMessage getLimit() {
        ProfileMessage limit = this.limit;
        return limit == null ? ProfileMessage.getDefaultInstance() : limit;
    }
}
