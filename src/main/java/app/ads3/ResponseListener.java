package app.ads3;

/** Told of the response to a content request. */
public interface ResponseListener {
}
