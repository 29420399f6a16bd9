/*
 * Holds the data for one chunk of a pack slice as a task: its ids, offset and sizes, plus the
 * stream that carries the chunk's bytes.
 */
package oblanex;

import android.os.ParcelFileDescriptor;

import tasks.PackTask;

import java.io.InputStream;

public final class PackChunk extends PackTask {

    public final int sliceId;

    public final long status;

    public final int offset;

    public final long chunkSize;

    public final int packId;

    public final String file;

    public final long fileSize;

    public final InputStream fileStream;

    public PackChunk(int id, String name, int sliceId, long status, int offset, long chunkSize, int packId, String fileName, long fileSize, ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream) {
        super(id, name);
        this.sliceId = sliceId;
        this.status = status;
        this.offset = offset;
        this.chunkSize = chunkSize;
        this.packId = packId;
        this.file = fileName;
        this.fileSize = fileSize;
        // The stream is stored without being read. Closing it also closes its
        // ParcelFileDescriptor.
        this.fileStream = autoCloseInputStream;
    }
}
