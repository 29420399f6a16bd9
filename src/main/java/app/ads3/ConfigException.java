/*
 * Checked exception that can be thrown bare or wrapping another exception as its cause.
 */
package app.ads3;

public final class ConfigException extends Exception {
    public ConfigException() {
    }

    public ConfigException(Exception cause) {
        super(cause);
    }
}
