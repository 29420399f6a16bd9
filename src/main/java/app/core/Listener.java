package app.core;

/** The listener an ad surface reports to; AdWebView and Dismissible hand it out. */
public interface Listener {
}
