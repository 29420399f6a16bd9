package app.ads3;

/** A JavaScript engine's message handlers, registered and removed by message name. */
public interface MediationRegistry extends JsMessageSender {
    void removeListener(String name, EventListener2 listener);
}
