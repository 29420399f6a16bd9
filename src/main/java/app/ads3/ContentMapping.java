package app.ads3;

/** The content mapping a request builder may carry into its AdRequestInfo2. */
public final class ContentMapping {
}
