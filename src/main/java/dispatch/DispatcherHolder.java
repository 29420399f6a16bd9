package dispatch;

import app.ads3.Dispatcher;

public class DispatcherHolder {
    /** The dispatcher a coroutine gets when its context names none. */
    public static final Dispatcher DEFAULT_DISPATCHER = new Dispatcher();
}
