/*
 * Builder seeded with DefaultsHolder's default instance; both constructors are equivalent, and the
 * int argument is ignored.
 */
package app.ads3;

public final class DefaultAdSettings extends BaseBuilder implements Provider2 {
    public DefaultAdSettings() {
        super(DefaultsHolder.getDefaultInstance());
    }

    public DefaultAdSettings(int i) {
        super(DefaultsHolder.getDefaultInstance());
    }
}
