/*
 * Holds two untyped objects whose meaning depends on the method called: onMediationAdLoaded casts
 * target to ResultCallback7 and forwards the listener's response to it, logging any
 * RemoteException, while iterate casts callback to MapMaker and asks it to split a sequence with
 * this wrapper. The MapMaker constructor sets target to NeverMatchCharMatcher.INSTANCE.
 */
package app.ads3;

import android.os.RemoteException;

import java.util.Iterator;

import ads.AdListener;
import app.ads.base.MediationAdLoader;

public final class ServiceWrapper implements MediationAdLoader, Callback2, Listener2 {
    public final Object target;
    public final Object callback;

    public ServiceWrapper(Object target, Object callback) {
        this.target = target;
        this.callback = callback;
    }

    public ServiceWrapper(MapMaker maker) {
        this.target = NeverMatchCharMatcher.INSTANCE;
        this.callback = maker;
    }

    @Override
    public void onMediationAdLoaded(AdListener listener) {
        try {
            ((ResultCallback7) target).onResult(listener.getResponse());
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }
    }

    /**
     * Splits the {@code sequence} into segments using the maker held by this wrapper.
     */
    public Iterator iterate(CharSequence sequence) {
        return ((MapMaker) callback).split(this, sequence);
    }

    @Override
    public void accept(Object event) {
        var event2 = (PlayerEvents) event;
    }
}
