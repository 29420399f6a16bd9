package n3;

/** The ads SDK's receiver; AdUtils keeps its class name among the SDK's own classes. */
public final class AdReceiver {
}
