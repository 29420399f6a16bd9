package app.proto;

import app.ads3.ArrayChunk;
import app.ads3.ProtoParseException;
import app.ads3.ReaderBase;

/** Reads a message field by field from a ReaderBase, for a MessageSchema. */
public final class MessageReader {

    /** Returned by getFieldNumber at the end of the input or of the current group. */
    public static final int READ_DONE = Integer.MAX_VALUE;

    public final ReaderBase delegate;
    /** The tag of the field just read. */
    public int tag;
    /** The end-group tag of the group being read, 0 outside a group. */
    public int endTag;

    public MessageReader(ReaderBase delegate) {
        this.delegate = delegate;
    }

    /** Reads the next tag; its field number, or READ_DONE at the end of the input or group. */
    public int getFieldNumber() {
        tag = delegate.readTag();
        if (tag == 0 || tag == endTag) {
            return READ_DONE;
        }
        return tag >>> 3;
    }

    /** Throws unless the tag just read has the given wire type. */
    public void expectWireType(int wireType) {
        if ((tag & 7) != wireType) {
            throw ProtoParseException.message();
        }
    }

    public ArrayChunk readBytes() {
        expectWireType(2);
        return delegate.readBytes();
    }
}
