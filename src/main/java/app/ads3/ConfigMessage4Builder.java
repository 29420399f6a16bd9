package app.ads3;

/** ConfigMessage4's builder, starting from its default instance. */
public final class ConfigMessage4Builder extends BaseBuilder implements Provider2 {
    public ConfigMessage4Builder(int i) {
        super(ConfigMessage4.getDefaultInstance());
    }
}
