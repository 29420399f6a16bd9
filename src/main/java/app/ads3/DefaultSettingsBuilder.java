/*
 * Builder whose starting message is ConfigMessage10's default instance. The int constructor
 * ignores its argument and behaves like the no-argument one.
 */
package app.ads3;

public final class DefaultSettingsBuilder extends BaseBuilder implements Provider2 {
    public DefaultSettingsBuilder() {
        super(ConfigMessage10.getDefaultInstance());
    }

    public DefaultSettingsBuilder(int i) {
        super(ConfigMessage10.getDefaultInstance());
    }
}
