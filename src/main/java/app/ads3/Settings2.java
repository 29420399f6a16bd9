package app.ads3;

import android.content.Context;

/** Collects what a ServiceContext is made from: the context, the ad request, its extras. */
public final class Settings2 {
    public Context context;
    public Object requestInfo;
    public Object extras;
    public Object stringPair;
}
