/*
 * Exposes a value together with its Timeline descriptor through two getters.
 */
package app.ads3;

public interface ValueSource {
    Object getValue();
    Timeline getDescriptor();
}
