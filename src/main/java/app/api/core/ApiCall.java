/*
 * Declares an abstract call typed by Result, plus a no-argument Runner callback.
 */
package app.api.core;

public abstract class ApiCall<R extends Result> {

    public interface Runner {
        void run();
    }
}
