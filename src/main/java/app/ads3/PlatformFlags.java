package app.ads3;

/**
 * The platform's ad flag source. It holds no flags of its own.
 */
public final class PlatformFlags {
}
