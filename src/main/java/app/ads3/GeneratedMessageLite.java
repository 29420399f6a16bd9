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
        return public__3(method, arg);
    }

    public Object public__3(int method, GeneratedMessageLite arg) {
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

    public static <T extends GeneratedMessageLite<?, ?>> void super__3(Class<T> type, T defaultInstance) {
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
