/*
 * Unpacks incoming binder transactions and routes them to the AdLoaderService methods a subclass
 * implements, writing each result into the reply. Codes 1 and 5 read an AdRequest and call
 * onResult or onFailure; code 5 also reads an int error code. Codes 2 to 4 reply with the package
 * name, a ready flag or the session id.
 */
package ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import app.ads3.BinderStub;
import app.ads3.ParcelUtil;

public abstract class AdLoaderStub extends BinderStub implements AdLoaderService {
    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel reply) throws RemoteException {
        String packageName;
        switch (i) {
            case 1:
                AdRequest adRequest = (AdRequest) ParcelUtil.readParcelable(parcel, AdRequest.CREATOR);
                ParcelUtil.assertFullyRead(parcel);
                onResult(adRequest);
                break;
            case 2:
                packageName = getPackageName();
                // Cases that return a value write their own reply and return early; void cases
                // fall through to the shared writeNoException below.
                reply.writeNoException();
                reply.writeString(packageName);
                return true;
            case 3: {
                boolean isReady = isReady();
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
                // The boolean travels as an int: 1 for true, 0 for false.
                reply.writeInt(isReady ? 1 : 0);
                return true;
            }
            case 4:
                packageName = getSessionId();
                reply.writeNoException();
                reply.writeString(packageName);
                return true;
            case 5:
                AdRequest request = (AdRequest) ParcelUtil.readParcelable(parcel, AdRequest.CREATOR);
                int errorCode = parcel.readInt();
                ParcelUtil.assertFullyRead(parcel);
                onFailure(request, errorCode);
                break;
            default:
                // Unknown codes report false and write nothing to the reply.
                return false;
        }
        reply.writeNoException();
        return true;
    }

    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

}
