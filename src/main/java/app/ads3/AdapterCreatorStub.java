/*
 * Server side of a binder interface that creates and queries mediation adapters by name.
 * asInterface returns the local object when the binder lives in the same process and otherwise
 * wraps the binder in AdapterCreatorProxy. handleTransaction decodes incoming calls and forwards
 * them to methods of AdapterCreatorImpl, casting the stub to that class, so a subclass that is not
 * an AdapterCreatorImpl fails with ClassCastException on the first call.
 */
package app.ads3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdapterCreatorStub extends BinderStub implements AdapterCreator {

    public AdapterCreatorStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    /**
     * A null binder gives null. queryLocalInterface with the same descriptor string returns the
     * in-process object, which avoids marshalling through a proxy.
     */
    public static AdapterCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        if (queryLocalInterface instanceof AdapterCreator) {
            return (AdapterCreator) queryLocalInterface;
        }
        return new AdapterCreatorProxy(iBinder);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        boolean canHandle;
        boolean isReady;
        IInterface createAdapterForName;
        if (i == 1) {
            String name = parcel.readString();
            ParcelUtil.enforceNoDataAvail(parcel);
            createAdapterForName = ((AdapterCreatorImpl) this).createAdapterForName(name);
            parcel2.writeNoException();
            ParcelUtil.writeInterface(parcel2, createAdapterForName);
        } else if (i == 2) {
            String name = parcel.readString();
            ParcelUtil.enforceNoDataAvail(parcel);
            canHandle = ((AdapterCreatorImpl) this).canHandle(name);
            parcel2.writeNoException();
            parcel2.writeInt(canHandle ? 1 : 0);
        } else if (i != 3) {
            if (i != 4) {
                return false;
            }
            String name = parcel.readString();
            ParcelUtil.enforceNoDataAvail(parcel);
            isReady = ((AdapterCreatorImpl) this).isReady(name);
            parcel2.writeNoException();
            parcel2.writeInt(isReady ? 1 : 0);
        } else {
            String name = parcel.readString();
            ParcelUtil.enforceNoDataAvail(parcel);
            createAdapterForName = ((AdapterCreatorImpl) this).createAdapter(name);
            parcel2.writeNoException();
            ParcelUtil.writeInterface(parcel2, createAdapterForName);
        }
        return true;
    }
}
