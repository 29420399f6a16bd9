/*
 * Looks up a string by key, taking the caller's fallback value.
 */
package app.measurement2;

public interface StringResolver {
    public String resolve(String key, String fallback);
}
