package app.ads3;

/** Takes one value. */
public interface ValueConsumer {
    void accept(Object value);
}
