package app.proto;

import java.util.List;

/**
 * Base of the lite messages: keeps the serialized size once it has been worked out.
 */
public abstract class AbstractMessageLite<MessageType, BuilderType> {
    protected int memoizedSerializedSize = -1;

    public int getCachedSize() {
        return memoizedSerializedSize;
    }

    public void setCachedSize(int size) {
        memoizedSerializedSize = size;
    }

    /** Adds the values to a repeated field; a null value is refused. */
    public static void addAll(Iterable values, List list) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element must not be null.");
            }
            list.add(value);
        }
    }
}
