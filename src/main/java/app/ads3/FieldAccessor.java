package app.ads3;

/** What a ReaderWriter creates to read or write a message's fields. */
public interface FieldAccessor {
}
