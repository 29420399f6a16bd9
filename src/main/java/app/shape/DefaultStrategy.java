package app.shape;

/** The corner treatment used unless another is asked for: rounded corners. */
public class DefaultStrategy {
}
