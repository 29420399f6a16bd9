/*
 * Holds the data for one pack entry as a task: pack name, locale, positions, counts and sizes,
 * plus the stream with the entry's bytes.
 */
package oblanex;

import android.os.ParcelFileDescriptor;

import tasks.PackTask;

import java.io.InputStream;

public final class PackEntry extends PackTask {

    public final String packName;

    public final String locale;

    public final int position;

    public final int chunkCount;

    public final long fileLength;

    public final int position2;

    public final int packId;

    public final long size;

    public final int status;

    public final InputStream stream;

    /**
     * The parameters come in a different order from the fields (status and size come before
     * packName), so callers must match by position.
     */
    public PackEntry(int id, String name, int status, long size, String packName, String locale, int chunkCount, int position2, int packId, long fileLength, int position, ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream) {
        super(id, name);
        this.status = status;
        this.size = size;
        this.packName = packName;
        this.locale = locale;
        this.chunkCount = chunkCount;
        this.position2 = position2;
        this.packId = packId;
        this.fileLength = fileLength;
        this.position = position;
        this.stream = autoCloseInputStream;
    }
}
