package v4;

/**
 * A session's state module; it holds nothing of its own.
 */
public final class ProviderHolder {
}
