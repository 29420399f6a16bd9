package app.ads3;

/** The kind of creative an ad session measures. */
public enum CreativeType {
    DEFINED_BY_JAVASCRIPT
}
