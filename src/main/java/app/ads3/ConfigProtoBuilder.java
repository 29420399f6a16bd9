package app.ads3;

/**
 * Builds a ConfigProto2.
 */
public final class ConfigProtoBuilder extends BaseBuilder<ConfigProto2> {
    // The int argument is ignored.
    public ConfigProtoBuilder(int unused) {
        super(ConfigProto2.getDefaultInstance());
    }
}
