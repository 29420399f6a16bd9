package app.ads3;

public class AdSession {
    /** The store whose manager app.ads2.DeferredAction's default kind closes; nothing assigns it. */
    public Store sessionStore;

    /** What DeferredAction reads of the store: its manager. */
    public static final class Store {
        public Manager manager;
    }

    /** The manager DeferredAction closes. */
    public interface Manager {
        void close();
    }
}
