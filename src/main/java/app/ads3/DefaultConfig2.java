/*
 * Builder starting from SettingsMessage7's default instance; the int constructor argument is
 * ignored.
 */
package app.ads3;

public final class DefaultConfig2 extends BaseBuilder implements Provider2 {
    public DefaultConfig2() {
        super(SettingsMessage7.getDefaultInstance());
    }

    public DefaultConfig2(int i) {
        super(SettingsMessage7.getDefaultInstance());
    }
}
