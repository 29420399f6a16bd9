package app.ads3;

/**
 * Told of a session's events, as ListenerBroadcaster hands each on to its listeners: closed, none,
 * a logged event, information, a warning and a pair of values.
 */
public interface SessionConsumer {
    void broadcastClose();

    void notifyNone();

    void logEvent(String event);

    void logInfo(String info);

    void logWarning(String warning);

    void logPair(String first, String second);
}
