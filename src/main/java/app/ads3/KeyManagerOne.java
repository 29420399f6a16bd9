package app.ads3;

/** The second hybrid private key manager ProviderRegistry registers; it keeps no state. */
public final class KeyManagerOne {
}
