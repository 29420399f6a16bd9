/*
 * Describes a message schema: its flags, schema message and proto3 status.
 */
package app.proto;

public interface SchemaInfo {
    int getFlags();

    GeneratedMessage getSchema();

    boolean isProto3();
}
