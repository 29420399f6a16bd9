package app.proto;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Binder side of an event sink: transaction 1 delivers an event, 2 asks for the sink's identity.
 */
public abstract class IEventSinkStub extends BinderStub implements IEventSink {

    public IEventSinkStub() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    /** Called in this process, so no RemoteException. */
    @Override
    public abstract void onEvent(long timestamp, Bundle params, String origin, String name);

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: {
                String origin = data.readString();
                String name = data.readString();
                Bundle params = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                long timestamp = data.readLong();
                onEvent(timestamp, params, origin, name);
                reply.writeNoException();
                return true;
            }
            case 2: {
                int identity = getIdentity();
                reply.writeNoException();
                reply.writeInt(identity);
                return true;
            }
            default:
                return false;
        }
    }
}
