/*
 * PackTask carrying a chunk's error code, size and package name. The first two constructor
 * arguments go to PackTask.
 */
package oblanex;

import tasks.PackTask;

public final class ChunkStatus extends PackTask {
    public final int errorCode;
    public final long size;
    public final String packageName;

    public ChunkStatus(int i, String str, int i2, long j, String str2) {
        super(i, str);
        this.errorCode = i2;
        this.size = j;
        this.packageName = str2;
    }
}
