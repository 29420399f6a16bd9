package app.ads3;

public final class DefaultBuilder extends zc2 implements ie2 {
    public DefaultBuilder() {
        super(SettingsProto.getDefault());
    }

    // The int argument is ignored.
    public DefaultBuilder(int unused) {
        super(SettingsProto.getDefault());
    }
}
