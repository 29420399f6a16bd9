package app.ads3;

public final class SharedConfig {
    public static final ProtoWriter defaultInstance = ProtoWriter.create();
}
