package binding;

/** Takes the positional arguments of a prepared SQL statement; positions start at 1. */
public interface Binder {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(double value, int index);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
