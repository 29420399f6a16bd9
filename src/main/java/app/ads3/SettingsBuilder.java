package app.ads3;

/** Builder starting from the default SettingsMessage3. The int constructor ignores its argument. */
public final class SettingsBuilder extends BaseBuilder {
    public SettingsBuilder(int i) {
        super(SettingsMessage3.getDefaultInstance());
    }
}
