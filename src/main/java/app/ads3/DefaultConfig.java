/*
 * Builder whose constructor overload picks the starting message: no argument gives
 * ConfigMessage8's default, an int gives SmallMessage's and an Object gives StringMessage's. The
 * argument value itself is ignored.
 */
package app.ads3;

public final class DefaultConfig extends BaseBuilder implements Provider2 {
    public DefaultConfig() {
        super(ConfigMessage8.getDefaultInstance());
    }

    public DefaultConfig(final int n) {
        super(SmallMessage.getDefault());
    }

    public DefaultConfig(final Object o) {
        super(StringMessage.getDefaultInstance());
    }
}
