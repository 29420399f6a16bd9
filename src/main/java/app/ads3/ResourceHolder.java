package app.ads3;

/** Told the result once a task completes. */
public interface ResourceHolder {
    void onComplete(Object result);
}
