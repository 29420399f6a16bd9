package ads.client;

/** The native ad options an ad loader is given (type only: no caller reads one). */
public interface NativeAdOptions {
}
