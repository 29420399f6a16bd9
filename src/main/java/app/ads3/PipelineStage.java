package app.ads3;

/** The stages of the signal pipeline, the keys of its stage map. */
public enum PipelineStage {
    SIGNALS,
    RENDERER
}
