package app.ads3;

public abstract class KeyParams {
    /** What LiteSdkBridge's list constructor (called by nothing) collects for each entry. */
    public abstract Object build();
}
