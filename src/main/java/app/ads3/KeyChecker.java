/*
 * Answers whether a given string key is supported.
 */
package app.ads3;

public interface KeyChecker {
    boolean isSupported(String key);
}
