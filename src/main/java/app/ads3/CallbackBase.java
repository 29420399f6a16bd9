package app.ads3;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import app.ads2.ParcelableStatus;

/**
 * The local side of the streamed ad response listener: transaction 1 (onResponse) brings the
 * response's file descriptor to onFileReceived, transaction 2 (onError) the failure status to
 * onResult, as StreamingResponseProxy sends them.
 */
public abstract class CallbackBase extends BinderStub implements NonagonStreamingResponseListener {
    public CallbackBase() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    public abstract void onResult(ParcelableStatus status);

    public abstract void onFileReceived(ParcelFileDescriptor descriptor);

    @Override
    public final void onResponse(ParcelFileDescriptor response) {
        onFileReceived(response);
    }

    @Override
    public final void onError(ParcelableStatus status) {
        onResult(status);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                ParcelFileDescriptor descriptor = ParcelUtil.readParcelable(data, ParcelFileDescriptor.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                onFileReceived(descriptor);
                break;
            case 2:
                ParcelableStatus status = ParcelUtil.readParcelable(data, ParcelableStatus.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                onResult(status);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
