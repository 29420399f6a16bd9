/*
 * Interface that extends Provider and adds no members of its own.
 */
package app.ads3;

public interface ProviderContract<T> extends Provider<T> {}
