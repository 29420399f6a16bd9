package app.ads3;

/** Maps one sample value to another. */
public interface SampleTransformer {
    int transform(int value);
}
