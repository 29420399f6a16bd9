package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads3.AdapterCreator;

/** What the lite SDK bundled with the app tells the full one: its version and its adapter creator. */
public interface ILiteSdk extends IInterface {
    LiteSdkVersion getLiteSdkVersion() throws RemoteException;

    AdapterCreator getAdapterCreator() throws RemoteException;
}
