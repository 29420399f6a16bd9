package app.ads3;

/**
 * AdRequestProto's converter of its repeated format numbers (AdFormatList maps them to AdFormat
 * itself). Only AdRequestProto's private field holds one; nothing reads it.
 */
public final class Parser {
}
