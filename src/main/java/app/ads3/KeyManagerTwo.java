package app.ads3;

/** The public key manager ProviderRegistry registers with KeyManagerOne; it keeps no state. */
public final class KeyManagerTwo {
}
