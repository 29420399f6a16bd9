/*
 * Holds two ByteBuffer references and three long values in final fields. The buffers are stored by
 * reference and not copied, so any change to their contents or positions is seen by everyone who
 * holds them.
 */
package app.ads3;

import java.nio.ByteBuffer;

public final class FrameBuffer {
    public final ByteBuffer primaryBuffer;
    public final long presentationTimeUs;
    public final long durationUs;
    public final long flags;
    public final ByteBuffer secondaryBuffer;

    public FrameBuffer(ByteBuffer primaryBuffer2, long presentationTimeUs,
                       long durationUs, long flags, ByteBuffer secondaryBuffer2) {

        primaryBuffer = primaryBuffer2;
        this.presentationTimeUs = presentationTimeUs;
        this.durationUs = durationUs;
        this.flags = flags;
        secondaryBuffer = secondaryBuffer2;
    }
}
