/*
 * Empty class that the rate and later click listeners receive and keep.
 */
package app.update;

public final class SettingsHolder {
}
