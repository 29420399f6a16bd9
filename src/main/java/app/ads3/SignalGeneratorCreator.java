package app.ads3;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper2;

/** The ads module's maker of signal generators (SignalGeneratorCreatorProxy talks to a remote one). */
public interface SignalGeneratorCreator extends IInterface {
    IRemoteCallback newSignalGenerator(ObjectWrapper2 wrapper, AdapterCreator adapterCreator) throws RemoteException;
}
