/*
 * Protobuf-lite message holding timing fields, two strings, flags and a list of items, with static
 * setters that store a field and mark it present in a bit mask. The static block registers one
 * default instance, which dynamicMethod, getDefaultInstance and newBuilder hand out or build from.
 */
package app.ads3;

import java.util.ArrayList;

public final class MediaTimingMessage extends GeneratedMessageLite implements Provider2 {
    private static final MediaTimingMessage DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 sample rate, 2 channel count, 4 start time, 8 label, 16 tag, 0x20 end
     * time and 0x40 flags; items have no bit.
     */
    private int bitField;
    private long endTime;
    private int sampleRate;
    private int channelCount;
    private long startTime;
    private String label = "";
    private String tag = "";
    private int flags;
    private ImmutableIntList items = EmptyProtoMap.EMPTY;

    static {
        MediaTimingMessage defaultInstance = new MediaTimingMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MediaTimingMessage.class, defaultInstance);
    }

    // Dispatches the runtime's per-message operations by their ordinal.
    @Override
    public final Object dynamicMethod(int operation, GeneratedMessageLite message) {
        // The runtime passes 1-based ordinals. After subtracting one, 0 reports the message as
        // initialized (1), 2 builds the schema envelope, 3 a new instance, 4 a builder and 5 the
        // default, and anything else yields null.
        switch(operation - 1) {
            case 0: {
                return ((byte)1);
            }
            case 2: {
                Object[] objects = {"", "", AdRequestProto.class, "", "", "", "", "", "", ""};
                return new MessageEnvelope(MediaTimingMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new MediaTimingMessage();
            }
            case 4: {
                return new AltSettingsHolder(0);
            }
            case 5: {
                return MediaTimingMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static void setEndTime(MediaTimingMessage message, long value) {
        message.bitField |= 0x20;
        message.endTime = value;
    }

    public static void setFlags(MediaTimingMessage message, int value) {
        message.bitField |= 0x40;
        message.flags = value;
    }

    public static void setSampleRate(MediaTimingMessage message, int value) {
        message.bitField |= 1;
        message.sampleRate = value;
    }

    public static void setChannelCount(MediaTimingMessage message, int value) {
        message.bitField |= 2;
        message.channelCount = value;
    }

    public static void setStartTime(MediaTimingMessage message, long value) {
        message.bitField |= 4;
        message.startTime = value;
    }

    public static void setLabel(MediaTimingMessage message, String value) {
        // getClass throws NullPointerException on a null value before the presence bit is set, so
        // the message is left unchanged.
        value.getClass();
        message.bitField |= 8;
        message.label = value;
    }

    public static void setTag(MediaTimingMessage message, String value) {
        value.getClass();
        message.bitField |= 16;
        message.tag = value;
    }

    public static AltSettingsHolder newBuilder() {
        return (AltSettingsHolder)MediaTimingMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static MediaTimingMessage getDefaultInstance() {
        return MediaTimingMessage.DEFAULT_INSTANCE;
    }

    public static void addAllItems(MediaTimingMessage message, ArrayList values) {
        ImmutableIntList current = message.items;
        // A shared or frozen list is replaced by a mutable copy before appending, so a list held
        // by another instance is not appended to.
        if(!current.isMutable()) {
            message.items = GeneratedMessageLite.mutableCopy(current);
        }

        BaseMessage.addAll(values, message.items);
    }
}
