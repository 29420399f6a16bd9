package app.ads3;

import android.os.IInterface;

import app.dynamic.ObjectWrapper;

/** A mediated interscroller ad: its view, wrapped, and whether it is ready to show. */
public interface SignalProvider extends IInterface {
    ObjectWrapper getSignals();

    boolean isReady();
}
