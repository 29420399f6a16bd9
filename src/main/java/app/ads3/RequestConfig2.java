/*
 * A protobuf-lite request message holding nested sub-messages, scalar settings and a list named
 * unknownFields. Each static setter stores its value and sets one bit in bitField to mark the
 * field present. The two message getters return the type's default instance while the field is
 * null. copyInto appends a list to unknownFields, first replacing a list that isn't mutable with a
 * larger copy.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.Arrays;

public final class RequestConfig2 extends GeneratedMessageLite implements ProtoMessage{
    public RequestConfig2() {
        this.customData = "";
        this.timeoutMillis = 1000;
        this.unknownFields = EmptyProtoMap.EMPTY;
    }

    private int bitField;
    private AdConfigMessage adConfig;
    private ExtrasMessage extras;
    private WebViewMessage webView;
    private PlacementMessage placement;
    private int timeoutMillis;
    private int version;
    private SettingsMessage2 signals;
    private HostConfigMessage hostConfig;
    private String customData;
    private OptionsMessage options;
    private int priority;
    private ProtoOptionsMessage protoOptions;

    private static final RequestConfig2 DEFAULT_INSTANCE = new RequestConfig2();

    private ProtoList unknownFields;

    public static void copyInto(RequestConfig2 config, ArrayList list) {
        ProtoList unknownFields = config.unknownFields;
        // an immutable list is replaced by a larger mutable copy before adding
        if (!unknownFields.isMutable) {
            EmptyProtoMap list2 = (EmptyProtoMap) unknownFields;
            int i = list2.size;
            // Capacity is 10 for an empty list, otherwise double the size; for example, size 3
            // grows to 6.
            int i2 = i == 0 ? 10 : i + i;
            // Doubling overflows once size reaches 2^30, giving a negative capacity that is
            // rejected here.
            if (i2 >= i) {
                config.unknownFields = new EmptyProtoMap(Arrays.copyOf(list2.elements, i2), list2.size);
            } else {
                throw new IllegalArgumentException();
            }
        }
        // Adds every element of list to whatever unknownFields now holds.
        BaseMessage.addAll(list, config.unknownFields);
    }

    public static void clearUnknownFields(RequestConfig2 config) {
        // Drops all entries by pointing back at the shared EMPTY list.
        config.unknownFields = EmptyProtoMap.EMPTY;
    }

    @Override
    public final Object dispatch(int mode, GeneratedMessageLite arg){
        // After subtracting one, 0 gives the byte 1, 2 the schema envelope with
        // RequestEnumVerifier in its array, 3 a new message, 4 a RequestConfigHolder builder and 5
        // the default. Others give null.
        switch (mode - 1){
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectsInfo = new Object[]{"", "", "", "", "", RequestEnumVerifier.INSTANCE, "", "", "", "", "", "", "", "", ""};
                return new MessageEnvelope(DEFAULT_INSTANCE, "", objectsInfo);
            case 3:
                return new RequestConfig2();
            case 4:
                return new RequestConfigHolder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setSignals(RequestConfig2 config, SettingsMessage2 signals) {
        config.signals = signals;
        // There is no null check, so a null signals still sets bit 0x20 and getSignals then
        // returns the default.
        config.bitField |= 0x20;
    }

    public static void setAdConfig(RequestConfig2 config, AdConfigMessage adConfig) {
        config.adConfig = adConfig;
        config.bitField |= 0x100;
    }

    public static RequestConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCustomData(RequestConfig2 config, String customData) {
        // getClass() throws NullPointerException on null, rejecting it before bit 2 is set.
        customData.getClass();
        config.bitField |= 2;
        config.customData = customData;
    }

    public static void setWebView(RequestConfig2 config, WebViewMessage webView) {
        // Null is rejected the same way; bit 2048 (0x800) marks webView present.
        webView.getClass();
        config.webView = webView;
        config.bitField |= 2048;
    }


    public static void setPlacement(RequestConfig2 config, PlacementMessage placement) {
        // Null is rejected the same way; bit 512 (0x200) marks placement present.
        placement.getClass();
        config.placement = placement;
        config.bitField |= 512;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned above, so a built instance is registered.
        GeneratedMessageLite.registerDefaultInstance(RequestConfig2.class, DEFAULT_INSTANCE);
    }

    public static RequestConfigHolder newBuilder() {
        return (RequestConfigHolder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setExtras(RequestConfig2 config, ExtrasMessage extras) {
        config.extras = extras;
        // Bit 0x400; as in setSignals and setAdConfig, there is no null check.
        config.bitField |= 0x400;
    }

    public final String getCustomData(){
        return customData;
    }

    public final AdConfigMessage getAdConfig(){
        AdConfigMessage adConfig = this.adConfig;
        // Never returns null: an unset field reads as AdConfigMessage's default instance.
        return adConfig == null ? AdConfigMessage.getDefaultInstance() : adConfig;
    }

    public final SettingsMessage2 getSignals(){
        SettingsMessage2 signals = this.signals;
        return signals == null ? SettingsMessage2.getDefaultAlt() : signals;
    }
}
