package app.ads3;

/** What a ProviderGetter's provider gives; it must not be null. */
public final class ProviderResult {
}
