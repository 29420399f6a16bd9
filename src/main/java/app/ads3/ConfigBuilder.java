/*
 * Builder for ConfigMessage, seeded with its shared default instance; the int constructor only
 * delegates.
 */
package app.ads3;

public final class ConfigBuilder extends BaseBuilder<ConfigMessage> implements Provider2 {
    public ConfigBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigBuilder(int n) { this(); }
}
