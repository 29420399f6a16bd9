package app.ads3;

/** Hands its result to a callback target. */
public interface BlockProcessor {
    void dispatch(CallbackTarget callbackTarget);
}
