/*
 * Builder started from the default SettingsProto; the int constructor ignores its argument and
 * does the same.
 */
package app.ads3;

public final class DefaultBuilder extends BaseBuilder implements Provider2 {
    public DefaultBuilder() {
        super(SettingsProto.getDefaultInstance());
    }

    public DefaultBuilder(int unused) {
        super(SettingsProto.getDefaultInstance());
    }
}
