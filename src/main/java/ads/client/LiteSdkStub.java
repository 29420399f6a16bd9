package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import app.ads3.BinderStub;

/** The binder side of the lite SDK's info object. */
public abstract class LiteSdkStub extends BinderStub implements ILiteSdk {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.ILiteSdkInfo";

    public LiteSdkStub() {
        super(DESCRIPTOR);
    }

    /**
     * The lite SDK's info object that the binder stands for. The object is made in this process
     * from the app's class loader, so the binder is always a local one; any other gives null.
     */
    public static ILiteSdk asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ILiteSdk ? (ILiteSdk) local : null;
    }
}
