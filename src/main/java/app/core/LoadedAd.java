package app.core;

import app.ads3.ResultCallback8;
import app.ads3.ResultListener;

/** Hands what it is given on to target; kind 2 holds a ResultListener, which it completes. */
public final class LoadedAd implements ResultCallback8 {
    public final int kind;
    public final Object target;

    public LoadedAd(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        ((ResultListener) target).set(obj);
    }
}
