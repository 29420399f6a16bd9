package app.ads3;

/** The hybrid public key manager ProviderRegistry registers with its private one; it keeps no state. */
public final class KeyTypeBootstrap {
}
