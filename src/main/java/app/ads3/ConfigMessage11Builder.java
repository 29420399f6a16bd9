package app.ads3;

public final class ConfigMessage11Builder extends BaseBuilder<ConfigMessage11> implements Provider2 {

    public ConfigMessage11Builder() {
        super(ConfigMessage11.getDefaultInstance());
    }

    /**
     * The int argument is ignored; both constructors start from the default ConfigMessage11.
     */
    public ConfigMessage11Builder(int i) {
        super(ConfigMessage11.getDefaultInstance());
    }
}
