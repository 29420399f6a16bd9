package app.ads3;

/** The event NativeAdContent.onEvent casts what it is handed to; no member is read. */
public final class NativeAdEvent {
}
