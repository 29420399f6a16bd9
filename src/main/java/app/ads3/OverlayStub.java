/*
 * Dispatches incoming Binder transactions for the ad overlay interface to the abstract
 * OverlayCallbacks methods by transaction code. Codes 1 and 6 read a Bundle argument, code 13
 * reads a strong binder and code 12 reads two ints and an Intent. Most codes share a single reply
 * that carries only a no-exception marker. Codes 6 and 11 write their own reply and return early.
 */
package app.ads3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import app.dynamic.ObjectWrapper;

public abstract class OverlayStub extends BinderStub implements OverlayCallbacks {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    public OverlayStub() {
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    /**
     * Returns true for codes 1 to 14 and false for any other code, which leaves that transaction
     * unhandled here.
     */
    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtil.enforceInterface(parcel);
                onCreateBundle(bundle);
                break;
            case 2:
                break;
            case 3:
                onResume();
                break;
            case 4:
                onPause();
                break;
            case 5:
                onFinish();
                break;
            case 6:
                // The same Bundle instance is written back after onBundleReady, so any changes the
                // callback makes are returned to the caller.
                Bundle bundle2 = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtil.enforceInterface(parcel);
                onBundleReady(bundle2);
                parcel2.writeNoException();
                ParcelUtil.writeParcelable(parcel2, bundle2);
                return true;
            case 7:
                onStop();
                break;
            case 8:
                onProtected();
                break;
            case 9:
                onNative();
                break;
            case 10:
                onTry();
                break;
            case 11:
                // The boolean result goes into the reply as the int 1 or 0.
                boolean isTransient = isTransient();
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelUtil.classLoader;
                parcel2.writeInt(isTransient ? 1 : 0);
                return true;
            case 12:
                // This consumes the two ints and the Intent in order, then falls through to the
                // shared reply without invoking a callback.
                parcel.readInt();
                parcel.readInt();
                Intent intent = (Intent) ParcelUtil.readParcelable(parcel, Intent.CREATOR);
                ParcelUtil.enforceInterface(parcel);
                break;
            case 13:
                // The binder is converted to an ObjectWrapper before it reaches the callback.
                ObjectWrapper asInterface = ObjectWrapper.WrapperStub.asInterface(parcel.readStrongBinder());
                ParcelUtil.enforceInterface(parcel);
                onObjectWrapper(asInterface);
                break;
            case 14:
                onStatic();
                break;
            default:
                return false;
        }
        // Reached by every code that breaks out of the switch, including code 2, which reads
        // nothing and calls nothing.
        parcel2.writeNoException();
        return true;
    }
}
