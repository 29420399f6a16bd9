package api.signin.internal;

/** Takes a state event that an ApiTask of type 1 delivers on the handler's thread. */
public interface StateHolder {
    void handle(StateEvent event);
}
