package app.ads3;

/**
 * The request parameters paired with the serializer that reports them (SwitchingProvider3's kind 1,
 * which nothing builds).
 */
public final class ParamsTask {
    public final ParamsHolder params;
    public final Serializer serializer;

    public ParamsTask(ParamsHolder params, Serializer serializer) {
        this.params = params;
        this.serializer = serializer;
    }
}
