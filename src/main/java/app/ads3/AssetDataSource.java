/*
 * Streams an Android app asset named by a URI's path, starting at the byte offset in the DataSpec
 * and keeping bytesRemaining as a countdown, where -1 means the length is unknown. Calls go open,
 * then any number of reads, then close, and each step reports to the base class's transfer
 * notifications: initializing, start, bytes moved and end.
 */
package app.ads3;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends BaseTransfer {

    public final AssetManager assets;
    public Uri dataUri;
    public InputStream inputStream;
    public long bytesRemaining;
    public boolean opened;

    public AssetDataSource(Context context) {
        super(false);
        assets = context.getAssets();
    }

    @Override
    public long open(DataSpec dataSpec) throws DataSourceException {
        try {
            Uri uri = dataSpec.uri;
            dataUri = uri;
            String path = uri.getPath();
            // Throws NullPointerException when the URI has no path, before any transfer
            // notification fires.
            path.getClass();
            if (path.startsWith("/android_asset/")) {
                // Strips the 15-character "/android_asset/" prefix, so "/android_asset/a/b.mp3"
                // opens "a/b.mp3".
                path = path.substring(15);
            } else if (path.startsWith("/")) {
                path = path.substring(1);
            }
            notifyTransferInitializing(dataSpec);
            inputStream = assets.open(path, AssetManager.ACCESS_RANDOM);
            long skipped = inputStream.skip(dataSpec.position);
            if (skipped < dataSpec.position) {
                // The asset ends before the requested start position.
                throw new DataSourceException(2008, null);
            }
            if (dataSpec.length != -1L) {
                bytesRemaining = dataSpec.length;
            } else {
                bytesRemaining = inputStream.available();
                // An available() result of Integer.MAX_VALUE is taken as an unknown length and
                // stored as -1.
                if (bytesRemaining == Integer.MAX_VALUE) {
                    bytesRemaining = -1L;
                }
            }
        } catch (DataSourceException e) {
            throw e;
        } catch (IOException e) {
            // A missing asset maps to code 2005, while any other I/O failure maps to 2000.
            throw new DataSourceException(e instanceof FileNotFoundException ? 2005 : 2000, e);
        }
        // Set only once open succeeds, so close reports a transfer end only for a transfer that
        // actually started.
        opened = true;
        notifyTransferStart(dataSpec);
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws DataSourceException {
        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            return -1;
        }

        int bytesRead = 0;
        try {
            // With bytesRemaining 100 and readLength 4096, the read is capped at 100; the int cast
            // cannot overflow because the minimum is at most readLength.
            int bytesToRead = bytesRemaining == -1L ? readLength : (int) Math.min(bytesRemaining, readLength);
            bytesRead = inputStream.read(buffer, offset, bytesToRead);
        } catch (IOException e) {
            throw new DataSourceException(2000, e);
        }
        // End of stream returns -1 without changing the count or reporting bytes.
        if (bytesRead == -1) {
            return -1;
        }
        if (bytesRemaining != -1L) {
            bytesRemaining -= bytesRead;
        }
        notifyBytesTransferred(bytesRead);
        return bytesRead;
    }

    @Override
    public Uri getUri() {
        return dataUri;
    }

    @Override
    public void close() throws DataSourceException {
        dataUri = null;
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new DataSourceException(2000, e);
        } finally {
            // The finally block clears the stream and reports the end even if closing throws.
            inputStream = null;
            if (opened) {
                opened = false;
                notifyTransferEnd();
            }
        }
    }
}
