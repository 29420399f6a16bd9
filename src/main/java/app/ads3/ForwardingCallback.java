/*
 * Relays remote callback results to the listener of a RemoteTaskState. A status becomes a failure
 * carrying its name and value, and a received file descriptor becomes an input stream.
 */
package app.ads3;

import android.os.ParcelFileDescriptor;

import app.ads2.ErrorCodeException;
import app.ads2.ParcelableStatus;

public final class ForwardingCallback extends CallbackBase {
    public final RemoteTaskState delegate;

    public ForwardingCallback(RemoteTaskState remoteTaskState) {
        this.delegate = remoteTaskState;
    }

    @Override
    public final void onResult(ParcelableStatus parcelableStatus) {
        this.delegate.listener.onFailure(new ErrorCodeException(parcelableStatus.name, parcelableStatus.value));
    }

    @Override
    public final void onFileReceived(ParcelFileDescriptor parcelFileDescriptor) {
        // Closing this stream also closes the descriptor.
        this.delegate.listener.onStream(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor));
    }
}
