/*
 * Abstract set of operations on a message's TaggedFieldSet: creating, reading and replacing it,
 * adding long values, sizing, merging, writing to a FieldWriter and finishing; subclasses supply
 * every one of them.
 */
package app.proto;

public abstract class UnsafeAccessor {
    public abstract void addLong(int i, long j, Object obj);

    public abstract int getSerializedSize(Object obj);

    public abstract void finish(Object obj);

    public abstract TaggedFieldSet getFieldSet(Object obj);

    public abstract void setFieldSet(Object obj, Object obj2);

    public abstract int getMessageSetSize(Object obj);

    public abstract Object merge(Object obj, Object obj2);

    public abstract void writeTo(Object obj, FieldWriter writer);

    public abstract TaggedFieldSet newFieldSet();
}
