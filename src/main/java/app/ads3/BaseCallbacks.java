package app.ads3;

import app.dynamic.ObjectWrapper2;

/**
 * The callbacks NoOpCallbacks answers; nothing builds one or calls them yet.
 */
public abstract class BaseCallbacks {
    public abstract void onData(byte[] data);

    public abstract void onEvent(ObjectWrapper2 objectWrapper2, String str);

    public abstract void onProgress(int i);

    public abstract void onStart();

    public abstract void onStatus(int i);

    public abstract void onStop();
}
