package app.ads3;

import java.util.HashMap;
import java.util.Map;

/**
 * Callbacks waiting for an answer, by request id; lock guards callbacks.
 */
public class CallbackRegistry {
    public final Object lock = new Object();
    public final Map<Object, Object> callbacks = new HashMap<>();
}
