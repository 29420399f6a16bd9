package app.measurement2;

/** What a ServiceHolder holds as its delegate. */
public interface SourceHeader {
}
