/*
 * A final subtype of SettingsBase that adds no members of its own.
 */
package app.ads3;

public final class SimpleAdSettings extends SettingsBase {
}
