/*
 * Immutable wrapper holding a single string value set at construction.
 */
package app.measurement2;

public final class KeyHolder {
    public final String value;

    public KeyHolder(String value) {
        this.value = value;
    }
}
