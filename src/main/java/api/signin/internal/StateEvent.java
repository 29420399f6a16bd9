package api.signin.internal;

/** A change of state that an ApiTask hands to its StateHolder. */
public class StateEvent {
}
