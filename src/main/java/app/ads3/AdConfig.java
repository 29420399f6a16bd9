/*
 * Holds one ad configuration as a lite protobuf message, with scalar, string, sub-message and
 * repeated fields. A bitField records which optional fields were set. The static setters change a
 * given instance directly and set the matching presence bit. Each repeated field starts as a
 * shared empty list and is swapped for a mutable copy on its first add. dynamicMethod serves the
 * base class's generic operations: a new instance, a new builder, the shared default instance and
 * the field schema.
 */
package app.ads3;

import java.util.ArrayList;

public final class AdConfig extends GeneratedMessageLite
    implements Provider2 {

    /**
     * A null id throws NullPointerException through throw null and leaves the message unchanged; a
     * non-null one sets presence bit 4.
     */
    public static void setAppId(AdConfig adConfig, String str) {
        if (str != null) {
            adConfig.bitField |= 4;
            adConfig.appId = str;
        } else {
            throw null;
        }
    }

    /**
     * Stores one less than the argument and marks presence bit 1: passing 3 stores 2.
     */
    public static void setPlatform(AdConfig adConfig, int i) {
        adConfig.platform = i - 1;
        adConfig.bitField |= 1;
    }

    /**
     * There is no null check here, and none in setSdkInfo or setDeviceInfo; the presence bit,
     * 8192, is set either way.
     */
    public static void setLocation(AdConfig adConfig, LocationInfo consentContainer) {
        adConfig.location = consentContainer;
        adConfig.bitField |= 8192;
    }

    public static void setPackageName(AdConfig adConfig, String str) {
        if (str != null) {
            adConfig.bitField |= 8;
            adConfig.packageName = str;
        } else {
            throw null;
        }
    }

    public static void setSdkInfo(AdConfig adConfig, ConfigMessage5 configMessage5) {
        adConfig.sdkInfo = configMessage5;
        adConfig.bitField |= 32;
    }

    /**
     * Copy-on-write: the list may still be the shared immutable empty instance, so a mutable copy
     * replaces it before BaseMessage.addAll appends the values.
     */
    public static void addAllExtraIds(AdConfig adConfig, ArrayList values) {
        ImmutableIntList extraIds = adConfig.extraIds;
        if (!extraIds.isMutable()) {
            adConfig.extraIds = GeneratedMessageLite.mutableCopy(extraIds);
        }
        BaseMessage.addAll(values, adConfig.extraIds);
    }

    public static AdConfigBuilder newBuilder() {
        return (AdConfigBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * -65 is every bit except 64, so only the request id's presence bit is cleared, and the value
     * returns to the default instance's empty string.
     */
    public static void clearRequestId(AdConfig adConfig) {
        adConfig.bitField &= -65;
        adConfig.requestId = DEFAULT_INSTANCE.requestId;
    }

    public static AdConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Same copy-on-write step as addAllExtraIds, applied to extraFlags.
     */
    public static void addAllExtraFlags(AdConfig adConfig, ArrayList values) {
        ImmutableIntList extraFlags = adConfig.extraFlags;
        if (!extraFlags.isMutable()) {
            adConfig.extraFlags = GeneratedMessageLite.mutableCopy(extraFlags);
        }
        BaseMessage.addAll(values, adConfig.extraFlags);
    }

    public static void setDeviceInfo(AdConfig adConfig, DeviceInfo consentContainer) {
        adConfig.deviceInfo = consentContainer;
        adConfig.bitField |= 128;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final ImmutableIntList getAdUnitsList() {
        return this.adUnits;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    // Generic message operations, selected by the method index.
    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite magicalEnvelope) {
        // Dispatches on i - 1: 0 reads the memoized initialization byte, 2 builds the schema, 3
        // makes a new empty message, 4 a new builder, and 5 returns the default instance. Any
        // other value, including 1, stores 1 when the message argument is non-null and 0
        // otherwise, and returns null.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // A new envelope is built on every call, around the default instance and an array
                // of schema entries, nested message classes and verifiers.
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ConfigMessage.class, "", "", "", "", "", "",
                        CodeVerifier.INSTANCE, "", KindVerifier.INSTANCE, "", "", "", "", "", ConfigMessage6.class, "", "", "",
                        "", "", "", "", ConfigMessage9.class, "", "", ""});
            case 3:
                return new AdConfig();
            case 4:
                return new AdConfigBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = magicalEnvelope == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private ConfigProto2 consent;

    private ClientSettings clientSettings;

    private GeneratedMessageLite dataType;

    /**
     * Presence bits as set by the setters shown: 1 platform, 4 appId, 8 packageName, 32 sdkInfo,
     * 64 requestId, 128 deviceInfo, 8192 location.
     */
    private int bitField;

    private int platform;

    private int format;

    private ConfigMessage5 sdkInfo;

    private DeviceInfo deviceInfo;

    private boolean isTest;

    private boolean hasConsent;

    private boolean isTagged;

    private LocationInfo location;

    private boolean isPersonalized;

    /**
     * Starts at 2; only dynamicMethod's default branch changes it, to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    private String appId = "";

    private String packageName = "";

    private String versionName = "";

    /**
     * Repeated fields share EmptyProtoMap.EMPTY until they are first modified, which is why each
     * mutator checks isMutable before writing.
     */
    private ImmutableIntList adUnits = EmptyProtoMap.EMPTY;

    private ImmutableIntList signals = EmptyProtoMap.EMPTY;

    private String requestId = "";

    private ImmutableIntList flags = EmptyProtoMap.EMPTY;

    private String adNetwork = "";

    private ByteString payload = ByteString.EMPTY;

    private String token = "";

    private ImmutableIntList extraIds = EmptyProtoMap.EMPTY;

    private ImmutableIntList extraFlags = EmptyProtoMap.EMPTY;

    private ImmutableIntList extraValues = EmptyProtoMap.EMPTY;

    private String label = "";

    private static final AdConfig DEFAULT_INSTANCE;

    static {
        // Runs once, when the class is initialized; registering makes this instance the one
        // GeneratedMessageLite associates with AdConfig.class.
        AdConfig defaultInstance = new AdConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AdConfig.class, defaultInstance);
    }

    /**
     * Same copy-on-write step as the addAll methods, but it appends a single unit.
     */
    public static void addAdUnit(AdConfig adConfig, ConfigMessage adConfigAdUnit) {
        ImmutableIntList adUnits = adConfig.adUnits;
        if (!adUnits.isMutable()) {
            adConfig.adUnits = GeneratedMessageLite.mutableCopy(adUnits);
        }
        adConfig.adUnits.add(adConfigAdUnit);
    }

    /**
     * Unlike setAppId, there is no null check, so a null is stored and bit 64 is still set.
     */
    public static void setRequestId(AdConfig adConfig, String str) {
        adConfig.bitField |= 64;
        adConfig.requestId = str;
    }
}
