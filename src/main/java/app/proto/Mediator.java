package app.proto;

/** Takes a value into an evaluation context and hands back the context it went into. */
public interface Mediator {
    EvalContext mediate(Value input);
}
