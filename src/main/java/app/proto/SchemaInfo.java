package app.proto;

public interface SchemaInfo {
    int getFlags();

    MessageLite getSchema();

    boolean isProto3();
}
