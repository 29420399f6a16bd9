/*
 * Builder seeded with ItemListMessage's default instance; both constructors are equivalent, and
 * the int argument is ignored.
 */
package app.ads3;

public final class DefaultAdSettingsV2 extends BaseBuilder implements Provider2 {

    public DefaultAdSettingsV2() {
        super(ItemListMessage.getDefaultInstance());
    }

    public DefaultAdSettingsV2(int i) {
        super(ItemListMessage.getDefaultInstance());
    }
}
