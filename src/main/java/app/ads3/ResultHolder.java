package app.ads3;

public final class ResultHolder {
    public final int code;
    public final StateMachine request;
    public final Callback callback;
    public final Object key;

    public ResultHolder(StateMachine request, Object key, Callback callback, int code) {
        this.request = request;
        this.key = key;
        this.callback = callback;
        this.code = code;
    }

    /** What is told the result (app.ads2.TaskDispatcher's kind 4 reports error 6); nothing builds one yet. */
    public interface Callback {
        void onResult(AdError error);
    }
}
