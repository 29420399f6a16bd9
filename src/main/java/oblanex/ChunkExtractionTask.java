/*
 * Chunk callback that, after the base handling, takes the chunk's ParcelFileDescriptor from the
 * result bundle and passes it to the download service.
 */
package oblanex;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import app.tasks.TaskCompletionSource;

public final class ChunkExtractionTask extends ChunkCallback {
    public ChunkExtractionTask(DownloadService downloadService, TaskCompletionSource completionCallback) {
        super(downloadService, completionCallback);
    }

    @Override
    public final void onChunkReceived(Bundle bundle, Bundle info) {
        // The base handling runs first. The descriptor is read from the "chunk_file_descriptor"
        // key, and a missing key gives null to handleChunk.
        super.onChunkReceived(bundle, info);
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) bundle.getParcelable("chunk_file_descriptor");
        this.service.handleChunk(descriptor);
    }
}
