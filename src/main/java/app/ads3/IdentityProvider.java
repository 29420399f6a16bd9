package app.ads3;

/** The ad SDK's identity helper, one per ServiceLocator. */
public final class IdentityProvider {
}
