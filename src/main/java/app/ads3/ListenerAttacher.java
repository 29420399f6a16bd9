package app.ads3;

/** Something that adds its listener to a queue it is handed. */
public interface ListenerAttacher {
    void attachListener(ListenerQueue queue);
}
