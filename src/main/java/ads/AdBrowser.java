package ads;

/** The ads SDK's in-app browser; AdUtils keeps its class name among the SDK's own classes. */
public final class AdBrowser {
}
