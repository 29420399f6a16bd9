/*
 * Contract for messages that report a schema and an encoded size, and hand out BaseAction
 * builders.
 */
package app.proto;

public interface MessageLite extends MessageProvider {
    ByteString getSchema();

    int getSerializedSize();

    BaseAction newBuilder();

    BaseAction toBuilder();
}
