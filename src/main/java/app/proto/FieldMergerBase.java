package app.proto;

/** Freezes and merges the repeated fields of messages, each field found by its offset. */
public abstract class FieldMergerBase {
    public abstract void makeImmutable(long offset, Object message);

    public abstract <E> void mergeList(long offset, Object target, Object extra);
}
