package app.proto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated messages. A message answers one method code: 3 gives its schema info.
 * Messages name that method dynamicMethod, newDynamicMethod, dispatch or invokeMethod; each
 * name here hands on to the next until it reaches the one the message gives.
 */
public abstract class GeneratedMessage extends AbstractMessageLite {
    private static final Map<Class<?>, GeneratedMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public TaggedFieldSet unknownFields = TaggedFieldSet.EMPTY;

    public static <T extends GeneratedMessage> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** The registered default instance of the type, loading its class first if needed. */
    public static GeneratedMessage defaultInstanceFor(Class<? extends GeneratedMessage> type) {
        GeneratedMessage instance = DEFAULT_INSTANCES.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULT_INSTANCES.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + type.getName());
        }
        return instance;
    }

    /** The default instance of this message's type. */
    public GeneratedMessage getMessage() {
        return defaultInstanceFor(getClass());
    }

    /** A new builder of this message's type; method code 5 hands it out. */
    public Object createBuilder() {
        return dynamicMethod(5);
    }

    /** A mutable copy of a repeated field, with room to grow. */
    public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** A mutable copy of a repeated 64-bit field, with room to grow. */
    public static LongList mutableNumericCopy(LongList list) {
        int size = list.size();
        return (LongList) ((ProtoList) list).mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public Object dynamicMethod(int method) {
        return newDynamicMethod(method);
    }

    public Object newDynamicMethod(int method) {
        return dispatch(method);
    }

    public Object dispatch(int method) {
        return invokeMethod(method);
    }

    public Object invokeMethod(int method) {
        return dynamicMethod(method);
    }
}
