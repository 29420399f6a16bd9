package app.ads3;

/** The listener ProviderFactory12 (mode 1) hands to the event set; nothing builds that mode yet. */
public interface EventType {
}
