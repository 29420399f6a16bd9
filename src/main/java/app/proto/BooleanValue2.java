/*
 * Single-method contract for objects that expose a boolean enabled state.
 */
package app.proto;

public interface BooleanValue2 {
    boolean isEnabled();
}
