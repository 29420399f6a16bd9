package app.shape;

/** The corner treatment that cuts corners off. */
public class ElevationStrategy {
}
