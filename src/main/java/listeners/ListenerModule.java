package listeners;

/** The listener module that the ad components' providers hand out. */
public interface ListenerModule {
}
