package app.ads3;

/** Hands a video renderer's events to its listener, request. */
public class ContentRequestContext {
    public ContentRequest request;
}
