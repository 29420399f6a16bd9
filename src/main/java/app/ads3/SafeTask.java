/*
 * A Runnable that runs execute() and passes any Exception to errorCallback. With no callback, as
 * from the no-argument constructor, the exception is dropped, while Errors still propagate.
 */
package app.ads3;

public abstract class SafeTask implements Runnable {

    public final k5.ErrorCallback errorCallback;

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (errorCallback != null) {
                errorCallback.onError(e);
            }
        }
    }

    public SafeTask(k5.ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public SafeTask() {
        errorCallback = null;
    }
}
