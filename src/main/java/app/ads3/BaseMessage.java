package app.ads3;

import java.util.List;

/**
 * Base of the lite messages that answer dispatch (or dynamicMethod): 1 whether initialized,
 * 4 a new mutable instance, 5 a new builder, 6 the default instance. Either name hands on to
 * the other until it reaches the one the message gives. It is the generated message base under
 * the name these messages use, so builders and parsers take them as GeneratedMessageLite.
 */
public abstract class BaseMessage extends GeneratedMessageLite {
    protected int memoizedSerializedSize = -1;

    /** Adds every value to the list; a null value throws and leaves the values added before it. */
    @SuppressWarnings("unchecked")
    public static void addAll(Iterable values, List list) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element is null.");
            }
            list.add(value);
        }
    }

    @Override
    public Object dispatchMethod(int method, GeneratedMessageLite arg) {
        return dispatch(method, (BaseMessage) arg);
    }

    public Object dispatch(int method, BaseMessage arg) {
        return dynamicMethod(method, arg);
    }

    public Object dynamicMethod(int method, BaseMessage arg) {
        return dispatch(method, arg);
    }

    public final Object newBuilderForType() {
        return dispatch(5, null);
    }

    /** The default instance of this message (Provider2). */
    public ProtoMessage create() {
        return (ProtoMessage) dispatch(6, null);
    }

    public int getCachedSize() {
        return memoizedSerializedSize;
    }

    public void setCachedSize(int size) {
        memoizedSerializedSize = size;
    }
}
