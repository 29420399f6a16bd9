package app.ads3;

/** Made once when AdStorage is loaded. */
public final class StorageInitializer {
}
