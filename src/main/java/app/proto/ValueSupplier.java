package app.proto;

public interface ValueSupplier {
    Object get();
}
