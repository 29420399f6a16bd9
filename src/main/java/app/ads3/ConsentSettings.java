package app.ads3;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * What ConsentListener checks an event against and dispatches through. Nothing builds
 * ConsentListener yet, so nothing extends this and nothing assigns its fields.
 */
public abstract class ConsentSettings {
    public Executor executor;
    public Dispatcher handler;

    public static boolean shouldDispatch(ConsentSettings settings, Map params) {
        return settings.accepts(params);
    }

    public abstract boolean accepts(Map params);

    /** Runs the dispatch ConsentListener posts. */
    public interface Dispatcher {
        void dispatch();
    }
}
