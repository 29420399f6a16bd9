package app.ads3;

public final class ResultHolder {
    public final int code;
    public final StateMachine request;
    public final TimedValue3 callback;
    public final Object key;

    public ResultHolder(StateMachine request, Object key, TimedValue3 callback, int code) {
        this.request = request;
        this.key = key;
        this.callback = callback;
        this.code = code;
    }
}
