package app.ads3;

/** The hybrid private key manager ProviderRegistry registers with its public one; it keeps no state. */
public final class KeyTypeRegistrar {
}
