package app.core;

/** The outcome of work done in the background. */
public interface AsyncCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
