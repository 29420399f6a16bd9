package app.ads3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages. Each message answers dynamicMethod: 1 whether it is
 * initialized, 3 its schema info, 4 a new mutable instance, 5 a new builder, 6 its default
 * instance.
 */
public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B> {
    private static final Map<Class<?>, GeneratedMessageLite<?, ?>> DEFAULT_INSTANCES =
            new ConcurrentHashMap<>();

    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

    /**
     * A message answers through this method or through whichever of the names below it overrides;
     * each hands on to the next.
     */
    public Object dynamicMethod(int method, GeneratedMessageLite arg) {
        return dispatch(method, arg);
    }

    public Object dispatch(int method, GeneratedMessageLite arg) {
        return newMessage(method, arg);
    }

    public Object newMessage(int method, GeneratedMessageLite arg) {
        return invokeMethod(method, arg);
    }

    public Object invokeMethod(int method, GeneratedMessageLite arg) {
        return dispatchMethod(method, arg);
    }

    public Object dispatchMethod(int method, GeneratedMessageLite arg) {
        throw new UnsupportedOperationException(getClass().getName() + " answers no method " + method);
    }

    /** The default instance of this message (Provider2). */
    public ProtoMessage create() {
        return (ProtoMessage) defaultInstanceForType();
    }

    public static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(
            Class<T> type, T defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static <T extends GeneratedMessageLite<?, ?>> void register(Class<T> type, T defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    /** The registered default instance of the type, loading its class first if needed. */
    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessageLite<?, ?>> T getDefaultInstance(Class<T> type) {
        GeneratedMessageLite<?, ?> instance = DEFAULT_INSTANCES.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULT_INSTANCES.get(type);
        }
        return (T) instance;
    }

    @SuppressWarnings("unchecked")
    public final M defaultInstanceForType() {
        return (M) dynamicMethod(6, null);
    }

    @SuppressWarnings("unchecked")
    public final M newMutableInstance() {
        return (M) dynamicMethod(4, null);
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(5, null);
    }

    public B newBuilderForType() {
        return createBuilder();
    }

    public final boolean isInitialized() {
        Object memoized = dynamicMethod(1, null);
        return !(memoized instanceof Byte) || (Byte) memoized == 1;
    }

    public static <T extends GeneratedMessageLite<?, ?>> T checkInitialized(T message) {
        if (message != null && !message.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return message;
    }

    public static <T extends GeneratedMessageLite<?, ?>> T checkMessageInitialized(T message) {
        return checkInitialized(message);
    }

    /**
     * Reads length bytes of data into a new instance of the default's type. The messages' field
     * tables are empty, so every field read is kept among the unknown fields, as the wire gives it.
     * The registry holds extensions, which these messages have none of.
     */
    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessageLite> T parsePartialFrom(T defaultInstance, byte[] data, int length, Object registry) {
        T message = (T) defaultInstance.newMutableInstance();
        UnknownFieldSet fields = UnknownFieldSet.newInstance();
        int[] position = {0};
        readFields(data, length, position, fields, -1);
        message.unknownFields = fields;
        return message;
    }

    public static <T extends GeneratedMessageLite> T parsePartialFrom(T defaultInstance, ByteString data, Object registry) {
        byte[] bytes = data.toByteArray();
        return parsePartialFrom(defaultInstance, bytes, bytes.length, registry);
    }

    public static <T extends GeneratedMessageLite> T parsePartialFrom(T defaultInstance, ByteData data, Object registry) {
        return parsePartialFrom(defaultInstance, data.bytes, data.bytes.length, registry);
    }

    public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, byte[] data, int length, Object registry) {
        return checkInitialized(parsePartialFrom(defaultInstance, data, length, registry));
    }

    public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, ByteString data, Object registry) {
        return checkInitialized(parsePartialFrom(defaultInstance, data, registry));
    }

    public static <T extends GeneratedMessageLite> T parseFrom(T defaultInstance, ByteData data, Object registry) {
        return checkInitialized(parsePartialFrom(defaultInstance, data, registry));
    }

    /**
     * The message on the wire. The field tables are empty, so the fields are those kept among the
     * unknown fields, as parsePartialFrom reads them.
     */
    public byte[] toByteArray() {
        byte[] bytes = new byte[unknownFields.getSerializedSize()];
        unknownFields.writeTo(new MessageWriter(new ArrayEncoder(bytes, bytes.length)));
        return bytes;
    }

    /** parseFrom and parsePartialFrom under the names some messages call them by. */
    public static <T extends GeneratedMessageLite> T parseMessage(T defaultInstance, ByteString data, Object registry) {
        return parseFrom(defaultInstance, data, registry);
    }

    public static <T extends GeneratedMessageLite> T parsePartial(T defaultInstance, ByteString data, Object registry) {
        return parsePartialFrom(defaultInstance, data, registry);
    }

    /**
     * Reads fields into the set until the end of data or, inside a group, until its end tag:
     * varints and fixed64 as Long, fixed32 as Integer, length-delimited as bytes, groups as sets.
     */
    private static void readFields(byte[] data, int length, int[] position, UnknownFieldSet fields, int endTag) {
        while (position[0] < length) {
            int tag = (int) readVarint(data, length, position);
            if (tag == endTag) {
                return;
            }
            if ((tag >>> 3) == 0) {
                throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
            }
            switch (tag & 7) {
                case 0:
                    fields.addField(tag, readVarint(data, length, position));
                    break;
                case 1:
                    fields.addField(tag, readLittleEndian(data, length, position, 8));
                    break;
                case 2:
                    int size = (int) readVarint(data, length, position);
                    if (size < 0) {
                        throw ProtoParseException.negativeSize();
                    }
                    if (size > length - position[0]) {
                        throw ProtoParseException.truncated();
                    }
                    fields.addField(tag, ByteString.copyFromRange(data, position[0], size));
                    position[0] += size;
                    break;
                case 3:
                    UnknownFieldSet group = UnknownFieldSet.newInstance();
                    readFields(data, length, position, group, (tag & ~7) | 4);
                    fields.addField(tag, group);
                    break;
                case 5:
                    fields.addField(tag, (int) readLittleEndian(data, length, position, 4));
                    break;
                default:
                    throw ProtoParseException.invalidEndTag();
            }
        }
        if (endTag != -1) {
            throw ProtoParseException.truncated();
        }
    }

    private static long readVarint(byte[] data, int length, int[] position) {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position[0] >= length) {
                throw ProtoParseException.truncated();
            }
            byte b = data[position[0]++];
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw ProtoParseException.malformedVarint();
    }

    private static long readLittleEndian(byte[] data, int length, int[] position, int count) {
        if (length - position[0] < count) {
            throw ProtoParseException.truncated();
        }
        long value = 0;
        for (int i = 0; i < count; i++) {
            value |= (data[position[0]++] & 0xFFL) << (8 * i);
        }
        return value;
    }

    /** A mutable copy of a repeated field, twice its size or 10 when empty. */
    public static ImmutableIntList mutableCopy(ImmutableIntList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public static ImmutableIntList addProtoMutableCopy(ImmutableIntList list) {
        return mutableCopy(list);
    }

    /** Calls the accessor on the message, unwrapping what it throws. */
    public static Object getField(Object message, Method method) {
        try {
            return method.invoke(message);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
