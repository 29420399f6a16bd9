package app.ads3;

/** What counts as an ad session's impression. */
public enum ImpressionType {
    DEFINED_BY_JAVASCRIPT
}
