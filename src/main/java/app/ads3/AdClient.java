package app.ads3;

/** The shared ads client that the ClientRegistry holds. */
public final class AdClient {
}
