package app.ads3;

/**
 * Defines the contract for listeners to be notified of ad events.
 */
public interface EventListener2
{
    /**
     * Called when a new ad event occurs.
     *
     * @param adEvent The ad event that occurred.
     */
    void onEvent(AdEvent adEvent);

    /**
     * Releases the listener.
     */
    void dispose();
}
