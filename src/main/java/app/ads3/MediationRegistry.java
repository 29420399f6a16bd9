package app.ads3;

/** A JavaScript engine's message handlers, registered and removed by message name. */
public interface MediationRegistry {
    void removeListener(String name, EventListener2 listener);
}
