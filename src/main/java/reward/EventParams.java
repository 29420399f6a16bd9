package reward;

/** The key a listener is removed from a ListenerRegistry by. */
public interface EventParams {
}
