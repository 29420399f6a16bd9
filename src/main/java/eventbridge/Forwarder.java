package eventbridge;

/** Takes the app events of an ad: each event's name and its info. */
public interface Forwarder {
    void forward(String name, String info);
}
