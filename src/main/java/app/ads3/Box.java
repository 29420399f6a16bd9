package app.ads3;

import java.nio.ByteBuffer;

/**
 * A box of an MP4 file, made by a box factory for its four-letter type. initialize reads it from
 * the source, whose position is just past the box's header, and leaves the position at its end.
 */
public interface Box {
    void initialize(ByteBufferReader source, ByteBuffer header, long size, RecordParser parser);

    String getName();

    void onClose();
}
