package internal;

/** A string flag, as CachedResolver hands it out and StringFlagSupplier reads it. */
public interface StringHolder {
    String getString();
}
