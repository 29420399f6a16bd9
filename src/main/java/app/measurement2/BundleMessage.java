package app.measurement2;

import app.proto.ConfigMessage2;
import app.proto.GeneratedMessage;
import app.proto.MessageInfo;
import app.proto.MessageProvider;
import app.proto.PrimitiveMessage;
import app.proto.ProtoArrayList;
import app.proto.ProtoList;
import app.proto.ValueMessage;

import java.util.List;

/**
 * One upload bundle of the measurement engine: the app and device it comes from, its time span,
 * and its user properties, audience memberships and events, as ListUtil.formatBatch prints them.
 * Its schema info is not given, so what it is parsed from stays in its unknown fields.
 */
public final class BundleMessage extends GeneratedMessage implements MessageProvider {
    private static final BundleMessage DEFAULT_INSTANCE = new BundleMessage();
    private int bitField;
    private int protocolVersion;
    private String sessionStitchingToken = "";
    private String platform = "";
    private long gmpVersion;
    private long uploadingGmpVersion;
    private long dynamiteVersion;
    private long configVersion;
    private String gmpAppId = "";
    private String admobAppId = "";
    private String appId = "";
    private String appVersion = "";
    private int appVersionMajor;
    private String firebaseInstanceId = "";
    private long devCertHash;
    private String appStore = "";
    private long uploadTimestampMillis;
    private long startTimestampMillis;
    private long endTimestampMillis;
    private long previousBundleStartTimestampMillis;
    private long previousBundleEndTimestampMillis;
    private String appInstanceId = "";
    private String resettableDeviceId = "";
    private String dsId = "";
    private boolean limitedAdTracking;
    private String osVersion = "";
    private String deviceModel = "";
    private String userDefaultLanguage = "";
    private int timeZoneOffsetMinutes;
    private int bundleSequentialIndex;
    private boolean serviceUpload;
    private String healthMonitor = "";
    private int retryCounter;
    private String consentSignals = "";
    private ProtoList<PrimitiveMessage> userProperties = ProtoArrayList.EMPTY;
    private ProtoList<ValueMessage> audienceMemberships = ProtoArrayList.EMPTY;
    private ProtoList<ConfigMessage2> events = ProtoArrayList.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(BundleMessage.class, DEFAULT_INSTANCE);
    }

    public static BundleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newDynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new BundleMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean hasProtocolVersion() {
        return (this.bitField & 1) != 0;
    }

    public final int getProtocolVersion() {
        return this.protocolVersion;
    }

    public final boolean hasSessionStitchingToken() {
        return (this.bitField & 2) != 0;
    }

    public final String getSessionStitchingToken() {
        return this.sessionStitchingToken;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final boolean hasGmpVersion() {
        return (this.bitField & 4) != 0;
    }

    public final long getGmpVersion() {
        return this.gmpVersion;
    }

    public final boolean hasUploadingGmpVersion() {
        return (this.bitField & 8) != 0;
    }

    public final long getUploadingGmpVersion() {
        return this.uploadingGmpVersion;
    }

    public final boolean hasDynamiteVersion() {
        return (this.bitField & 16) != 0;
    }

    public final long getDynamiteVersion() {
        return this.dynamiteVersion;
    }

    public final boolean hasConfigVersion() {
        return (this.bitField & 32) != 0;
    }

    public final long getConfigVersion() {
        return this.configVersion;
    }

    public final String getGmpAppId() {
        return this.gmpAppId;
    }

    public final String getAdmobAppId() {
        return this.admobAppId;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final boolean hasAppVersionMajor() {
        return (this.bitField & 64) != 0;
    }

    public final int getAppVersionMajor() {
        return this.appVersionMajor;
    }

    public final String getFirebaseInstanceId() {
        return this.firebaseInstanceId;
    }

    public final boolean hasDevCertHash() {
        return (this.bitField & 128) != 0;
    }

    public final long getDevCertHash() {
        return this.devCertHash;
    }

    public final String getAppStore() {
        return this.appStore;
    }

    public final boolean hasUploadTimestampMillis() {
        return (this.bitField & 256) != 0;
    }

    public final long getUploadTimestampMillis() {
        return this.uploadTimestampMillis;
    }

    public final boolean hasStartTimestampMillis() {
        return (this.bitField & 512) != 0;
    }

    public final long getStartTimestampMillis() {
        return this.startTimestampMillis;
    }

    public final boolean hasEndTimestampMillis() {
        return (this.bitField & 1024) != 0;
    }

    public final long getEndTimestampMillis() {
        return this.endTimestampMillis;
    }

    public final boolean hasPreviousBundleStartTimestampMillis() {
        return (this.bitField & 2048) != 0;
    }

    public final long getPreviousBundleStartTimestampMillis() {
        return this.previousBundleStartTimestampMillis;
    }

    public final boolean hasPreviousBundleEndTimestampMillis() {
        return (this.bitField & 4096) != 0;
    }

    public final long getPreviousBundleEndTimestampMillis() {
        return this.previousBundleEndTimestampMillis;
    }

    public final String getAppInstanceId() {
        return this.appInstanceId;
    }

    public final String getResettableDeviceId() {
        return this.resettableDeviceId;
    }

    public final String getDsId() {
        return this.dsId;
    }

    public final boolean hasLimitedAdTracking() {
        return (this.bitField & 8192) != 0;
    }

    public final boolean getLimitedAdTracking() {
        return this.limitedAdTracking;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    public final String getDeviceModel() {
        return this.deviceModel;
    }

    public final String getUserDefaultLanguage() {
        return this.userDefaultLanguage;
    }

    public final boolean hasTimeZoneOffsetMinutes() {
        return (this.bitField & 16384) != 0;
    }

    public final int getTimeZoneOffsetMinutes() {
        return this.timeZoneOffsetMinutes;
    }

    public final boolean hasBundleSequentialIndex() {
        return (this.bitField & 32768) != 0;
    }

    public final int getBundleSequentialIndex() {
        return this.bundleSequentialIndex;
    }

    public final boolean hasServiceUpload() {
        return (this.bitField & 65536) != 0;
    }

    public final boolean getServiceUpload() {
        return this.serviceUpload;
    }

    public final String getHealthMonitor() {
        return this.healthMonitor;
    }

    public final boolean hasRetryCounter() {
        return (this.bitField & 131072) != 0;
    }

    public final int getRetryCounter() {
        return this.retryCounter;
    }

    public final boolean hasConsentSignals() {
        return (this.bitField & 262144) != 0;
    }

    public final String getConsentSignals() {
        return this.consentSignals;
    }

    public final List<PrimitiveMessage> getUserPropertiesList() {
        return this.userProperties;
    }

    public final List<ValueMessage> getAudienceMembershipsList() {
        return this.audienceMemberships;
    }

    public final List<ConfigMessage2> getEventsList() {
        return this.events;
    }
}
