package registry;

import callback.Callbacks;

/** A value that may come later: each registered callback is handed its provider once the value is there. */
public interface HandlerRegistry<T> {
    void register(Callbacks.Callback<T> callback);
}
