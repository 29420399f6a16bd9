package ads.client;

/**
 * Told when an event happens; a listener set forwards it to each of its members.
 */
public interface SetListener {
    void onEvent();
}
