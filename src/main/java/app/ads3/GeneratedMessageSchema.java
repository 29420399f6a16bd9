/*
 * Schema for protobuf-lite messages that may carry extensions, pairing a field schema with an
 * extension schema and the message's default instance. parseFromReader reads fields until the
 * reader reports Integer.MAX_VALUE as the field number. It treats message-set group items and
 * length-delimited fields specially and gathers unrecognised data in an UnknownFieldSet. Equality,
 * hashing, size and merging go through the field schema. hasExtensions, fixed at construction,
 * decides whether the extension schema is also consulted.
 */
package app.ads3;

import app.proto.MessageReader;

public final class GeneratedMessageSchema
        implements MessageParser2 {
    public final boolean hasExtensions;
    public final ReaderWriter extensionSchema;
    public final ProtoMessage defaultInstance;
    public final MessageParser schema;

    @Override
    public final void parseFromBytes(Object object, byte[] bytes, int n, int n2, ParseState parseState) {
        GeneratedMessageLite message = (GeneratedMessageLite)object;
        // The shared EMPTY set is swapped for a fresh one so later writes never touch the shared
        // instance.
        if (message.unknownFields == UnknownFieldSet.EMPTY) {
            message.unknownFields = UnknownFieldSet.newInstance();
        }
        ExtendableMessage extendableMessage = (ExtendableMessage)object;
        throw null;
    }

    @Override
    public final void parseFromReader(Object object, MessageReader reader, SessionRegistry registry) throws ProtoParseException {
        MessageParser messageParser = this.schema;
        ReaderWriter readerWriter = this.extensionSchema;
        UnknownFieldSet unknownFieldSet = messageParser.toBuilder(object);
        readerWriter.createWriterFor(object);
        try {
            // Integer.MAX_VALUE from getFieldNumber marks the end of input and ends parsing.
            while (reader.getFieldNumber() != Integer.MAX_VALUE) {
                int tag = reader.tag;
                boolean parsed = false;
                // Tag 11 is field 1 with wire type 3 (1 << 3 | 3), the start of a message-set
                // group item.
                if (tag == 11) {
                    // Group item: type id (tag 16) and payload bytes (tag 26)
                    Object extension = null;
                    ByteString payload = null;
                    int typeId = 0;
                    while (reader.getFieldNumber() != Integer.MAX_VALUE) {
                        int itemTag = reader.tag;
                        if (itemTag == 16) {
                            reader.expectWireType(0);
                            typeId = reader.delegate.readInt32();
                            // Looks the type id up as an extension of the default instance; a
                            // non-null result means the registry knows it.
                            extension = readerWriter.newFieldWriter(registry, this.defaultInstance, typeId);
                            continue;
                        }
                        if (itemTag == 26) {
                            // If the type id came first and matched an extension, the payload
                            // takes the extension path; otherwise its raw bytes are kept in case
                            // no extension matches.
                            if (extension != null) {
                                readerWriter.reset();
                                continue;
                            }
                            payload = reader.readBytes();
                            continue;
                        }
                        int otherTag;
                        boolean skipped;
                        // Other fields inside the item are skipped; a failed skip, end of input or
                        // the end tag leaves the item loop.
                        if (!reader.delegate.isAtEnd() && (otherTag = reader.tag) != reader.endTag) {
                            skipped = reader.delegate.skipField(otherTag);
                        } else {
                            skipped = false;
                        }
                        if (!skipped) {
                            break;
                        }
                    }
                    // The item must close with tag 12, field 1 with wire type 4 (end group);
                    // anything else throws.
                    if (reader.tag != 12) {
                        throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                    }
                    if (payload != null) {
                        if (extension != null) {
                            readerWriter.finish();
                            continue;
                        }
                        // A payload whose type id matched no extension is kept as an unknown field
                        // under that id.
                        messageParser.readUnknown(unknownFieldSet, typeId, payload);
                    }
                    continue;
                }
                // Wire type 2 is length-delimited and tag >>> 3 is the field number, e.g. tag 42
                // gives field 5.
                if ((tag & 7) == 2) {
                    if (readerWriter.newFieldWriter(registry, this.defaultInstance, tag >>> 3) != null) {
                        readerWriter.reset();
                        continue;
                    }
                    parsed = messageParser.parseField(unknownFieldSet, reader);
                } else if (!reader.delegate.isAtEnd()) {
                    int otherTag = reader.tag;
                    if (otherTag != reader.endTag) {
                        parsed = reader.delegate.skipField(otherTag);
                    }
                }
                // A field that could be neither parsed nor skipped stops parsing; the finally
                // block still merges what was gathered.
                if (!parsed) {
                    return;
                }
            }
            return;
        } finally {
            // Runs on every exit, including exceptions, so unknown fields read before a failure
            // are kept on the message.
            messageParser.mergeFrom(object, unknownFieldSet);
        }
    }

    @Override
    public final void mergeFrom(Object object, Object object2) {
        MessageParser messageParser = this.schema;
        Class extensionClass = ExtensionHelper.EXTENSION_CLASS;
        messageParser.setField(object, messageParser.getField(messageParser.newBuilderForType(object), messageParser.newBuilderForType(object2)));
        if (this.hasExtensions) {
            this.extensionSchema.createReader(object2);
            throw null;
        }
    }

    @Override
    public final boolean isEqual(Object object, Object object2) {
        // Field-schema data is compared first, and any difference returns false before extensions
        // are considered.
        if (!this.schema.newBuilderForType(object).equals(this.schema.newBuilderForType(object2))) {
            return false;
        }
        if (this.hasExtensions) {
            this.extensionSchema.createReader(object);
            this.extensionSchema.createReader(object2);
            throw null;
        }
        return true;
    }

    @Override
    public final Object newInstance() {
        // Returns a newly built message rather than the default instance itself.
        return ((BaseBuilder) this.defaultInstance.newBuilderForType()).build();
    }

    @Override
    public final boolean isInitialized(Object object) {
        this.extensionSchema.createReader(object);
        throw null;
    }

    @Override
    public final int computeHash(Object object) {
        // Without extensions the hash is just the hash of the field-schema data.
        int n = this.schema.newBuilderForType(object).hashCode();
        if (this.hasExtensions) {
            this.extensionSchema.createReader(object);
            throw null;
        }
        return n;
    }

    @Override
    public final void makeImmutable(Object object) {
        // The field schema is handled before the extension schema.
        this.schema.skipMessage(object);
        this.extensionSchema.write(object);
    }

    @Override
    public final int getSerializedSize(Object object) {
        MessageParser messageParser = this.schema;
        int n = messageParser.computeSize(messageParser.newBuilderForType(object));
        if (this.hasExtensions) {
            this.extensionSchema.createReader(object);
            throw null;
        }
        return n;
    }

    @Override
    public final void writeTo(Object object, MessageWriter messageWriter) {
        this.extensionSchema.createReader(object);
        throw null;
    }

    public GeneratedMessageSchema(MessageParser messageParser, ReaderWriter readerWriter, ProtoMessage protoMessage) {
        this.schema = messageParser;
        // hasExtensions is derived once from the default instance here; every later method
        // branches on it.
        this.hasExtensions = readerWriter.hasField(protoMessage);
        this.extensionSchema = readerWriter;
        this.defaultInstance = protoMessage;
    }
}
