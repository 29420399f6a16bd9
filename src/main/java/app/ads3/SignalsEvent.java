package app.ads3;

import app.proto.GeneratedMessage;
import app.proto.MessageInfo;

/** A signals log event: package, time, SDK version, and an optional failure, message and tag. */
public final class SignalsEvent extends GeneratedMessage {
    private static final SignalsEvent DEFAULT_INSTANCE;

    static {
        SignalsEvent defaultInstance = new SignalsEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(SignalsEvent.class, defaultInstance);
    }

    private int bitField;
    private String packageName = "";
    private long time;
    private int version;
    private String stackTrace = "";
    private String exceptionClass = "";
    private String message = "";
    private String tag = "";

    @Override
    public final Object newDynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"bitField", "packageName", "time", "version", "stackTrace", "exceptionClass", "message", "tag"};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SignalsEvent();
            case 4:
                return new SignalsEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SignalsEventBuilder newBuilder() {
        return (SignalsEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SignalsEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPackage(SignalsEvent event, String value) {
        value.getClass();
        event.bitField |= 1;
        event.packageName = value;
    }

    public static void setTime(SignalsEvent event, long value) {
        event.bitField |= 2;
        event.time = value;
    }

    public static void setVersion(SignalsEvent event, int value) {
        event.bitField |= 4;
        event.version = value;
    }

    public static void setStackTrace(SignalsEvent event, String value) {
        value.getClass();
        event.bitField |= 8;
        event.stackTrace = value;
    }

    public static void setExceptionClass(SignalsEvent event, String value) {
        value.getClass();
        event.bitField |= 16;
        event.exceptionClass = value;
    }

    public static void setMessage(SignalsEvent event, String value) {
        value.getClass();
        event.bitField |= 32;
        event.message = value;
    }

    public static void setTag(SignalsEvent event, String value) {
        value.getClass();
        event.bitField |= 64;
        event.tag = value;
    }
}
