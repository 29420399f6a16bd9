package app.ads3;

/**
 * The listener that a WebViewSession is opened with.
 */
public interface WebViewSessionListener {
}
