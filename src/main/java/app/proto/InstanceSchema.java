package app.proto;

/**
 * The lite schema that makes new message instances, the one FullSchemaProbe falls back to when
 * the full one is not there; no caller asks it for an instance.
 */
public class InstanceSchema {
}
