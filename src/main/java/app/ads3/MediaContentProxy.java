package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

import app.coroutine.DynamiteResults;
import app.dynamic.ObjectWrapper;

/**
 * Handles communication with remote media content services using Parcel-based transactions.
 */
public final class MediaContentProxy extends RemoteProxy implements MediaContentApi
{
    /**
     * Constructs a proxy instance for a remote media content service.
     *
     * @param remote The remote Binder interface to communicate with the media service.
     */
    public MediaContentProxy(IBinder remote)
    {
        // The descriptor string names the remote interface and must match the service side
        // exactly.
        super(remote, "com.google.android.gms.ads.internal.formats.client.IMediaContent", 0);
    }

    /**
     * Retrieves media content from the remote service.
     *
     * @return ObjectWrapper containing the media content.
     */
    @Override
    public final ObjectWrapper getMediaContent()
    {
        Parcel obtain = obtainParcel();
        // Transaction code 4 selects the media content call, and the reply parcel is unwrapped
        // into an ObjectWrapper.
        Parcel read = transactAndReadParcelAlt(obtain, 4);
        return DynamiteResults.wrap(read);
    }
}
