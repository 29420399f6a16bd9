package app.proto;

/**
 * The base of DefaultRegistry. The first commit gives it no members and nothing builds either
 * (the extension registry in use is the final KeyedCache).
 */
public abstract class RegistryBase {
}
