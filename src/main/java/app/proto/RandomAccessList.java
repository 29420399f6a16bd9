package app.proto;

/** Marks a repeated field that holds primitive values unboxed, such as LongArrayList. */
public interface RandomAccessList {
}
