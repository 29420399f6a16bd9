package app.ads3;

/** Handles the events of a native ad that a NativeAdEventListener hands on. */
public interface AdHandler {
}
