package app.ads3;

/** A failure to load a media source; CodedIOException carries it as its cause. */
public class SourceLoadException extends Exception {
}
