/*
 * Dispatches incoming binder transactions to the abstract reportEvent and setObserver methods,
 * unpacking the arguments from the request parcel and writing the results to the reply. The
 * descriptor string given to BinderStub names the interface.
 */
package app.ads2;

import android.os.Parcel;

import app.ads3.BinderStub;
import app.ads3.ParcelUtil;
import app.dynamic.ObjectWrapper;

public abstract class WorkManagerUtilStub extends BinderStub implements AdServiceInterface {
    public WorkManagerUtilStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override // app.ads3.BinderStub
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            ObjectWrapper wrapper = ObjectWrapper.WrapperStub.asInterface(data.readStrongBinder());
            String firstString = data.readString();
            String secondString = data.readString();
            // Rejects a parcel that still holds unread data after the wrapper and the two strings.
            ParcelUtil.enforceNoDataAvail(data);
            boolean result = reportEvent(wrapper, firstString, secondString);
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }
        // Codes other than 1 and 2 return false, reporting the transaction as not handled.
        if (code != 2) {
            return false;
        }
        ObjectWrapper observerWrapper = ObjectWrapper.WrapperStub.asInterface(data.readStrongBinder());
        ParcelUtil.enforceNoDataAvail(data);
        setObserver(observerWrapper);
        reply.writeNoException();
        return true;
    }
}
