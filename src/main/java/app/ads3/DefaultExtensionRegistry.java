/*
 * Builder that starts from ConfigMessage's default instance; the int constructor ignores its
 * argument.
 */
package app.ads3;

public final class DefaultExtensionRegistry extends BaseBuilder {
    public DefaultExtensionRegistry() {
        super(ConfigMessage.getDefaultInstance());
    }

    public DefaultExtensionRegistry(int i) {
        super(ConfigMessage.getDefaultInstance());
    }
}
