package app.proto;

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
}
