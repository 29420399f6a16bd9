package app.ads3;

import android.net.Uri;

/**
 * A region of data to read: from position, length bytes (-1 for all that is left) of the
 * resource at uri, with a cache key and flags.
 */
public final class DataSpec extends EventData {
    public final Uri uri;
    public final long absoluteStreamPosition;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    public DataSpec(Uri uri, long absoluteStreamPosition, long position, long length) {
        this(uri, absoluteStreamPosition, position, length, null, 0);
    }

    public DataSpec(Uri uri, long position, long length, String key, int flags) {
        this(uri, position, position, length, key, flags);
    }

    private DataSpec(Uri uri, long absoluteStreamPosition, long position, long length, String key, int flags) {
        Preconditions.checkArgument(absoluteStreamPosition >= 0);
        Preconditions.checkArgument(position >= 0);
        Preconditions.checkArgument(length > 0 || length == -1);
        this.uri = uri;
        this.absoluteStreamPosition = absoluteStreamPosition;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    public boolean isFlagSet(int flag) {
        return (flags & flag) == flag;
    }

    @Override
    public String toString() {
        return "DataSpec[" + uri + ", " + absoluteStreamPosition + ", " + position + ", " + length + ", " + key
                + ", " + flags + "]";
    }
}
