package app.ads3;

/** Holds the engine that EngineCloser releases; the engine is read when the closer runs. */
public final class EngineRef {
    /** Nothing in the code assigns it. */
    public Releasable engine;
}
