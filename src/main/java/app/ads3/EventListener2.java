package app.ads3;

import java.util.Map;

/**
 * Defines the contract for listeners to be notified of ad events.
 */
public interface EventListener2
{
    /**
     * Called when the event this listener was added for occurs.
     *
     * @param target The web view or other sender of the event.
     * @param params The event's parameters.
     */
    void handle(Object target, Map params);
}
