package app.ads3;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

import app.dynamic.ObjectWrapper;

/** A native ad image of another process: each property is a call to it. */
public final class NativeAdImageProxy extends RemoteProxy implements NativeAdImageInterface {
    public NativeAdImageProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage", 0);
    }

    @Override
    public final ObjectWrapper getDrawableWrapper() {
        Parcel reply = transactAndReadParcel(obtainParcel(), 1);
        ObjectWrapper wrapper = ObjectWrapper.WrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final Uri getUri() {
        Parcel reply = transactAndReadParcel(obtainParcel(), 2);
        Uri uri = ParcelUtil.readParcelable(reply, Uri.CREATOR);
        reply.recycle();
        return uri;
    }

    @Override
    public final double getScale() {
        Parcel reply = transactAndReadParcel(obtainParcel(), 3);
        double scale = reply.readDouble();
        reply.recycle();
        return scale;
    }

    @Override
    public final int getWidth() {
        Parcel reply = transactAndReadParcel(obtainParcel(), 4);
        int width = reply.readInt();
        reply.recycle();
        return width;
    }

    @Override
    public final int getRotation() {
        Parcel reply = transactAndReadParcel(obtainParcel(), 5);
        int rotation = reply.readInt();
        reply.recycle();
        return rotation;
    }
}
