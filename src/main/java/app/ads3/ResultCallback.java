package app.ads3;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** A binder callback that is handed a list of updated URLs, or the reason there is none. */
public interface ResultCallback extends IInterface {
    void onItems(List list) throws RemoteException;

    void onFailure(String message) throws RemoteException;
}
