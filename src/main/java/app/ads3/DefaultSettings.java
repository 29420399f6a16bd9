/*
 * Builder whose two constructors both start it from the default SettingsMessage instance.
 */
package app.ads3;

public final class DefaultSettings extends BaseBuilder implements Provider2 {
    public DefaultSettings() {
        super(SettingsMessage.getDefaultInstance());
    }

    public DefaultSettings(int i) {
        super(SettingsMessage.getDefaultInstance());
    }
}
