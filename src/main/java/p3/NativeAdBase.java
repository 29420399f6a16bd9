package p3;

/** A native ad as the publisher holds it; NativeAdAdapter fills it from the remote ad. */
public abstract class NativeAdBase {
}
