/*
 * Builder seeded with the ConfigMessage7 default instance; both constructors start from it.
 */
package app.ads3;

public final class PrimaryAdapter extends BaseBuilder<ConfigMessage7> implements Provider2 {

    public PrimaryAdapter() {
        super(ConfigMessage7.getDefaultInstance());
    }

    public PrimaryAdapter(int i) {
        super(ConfigMessage7.getDefaultInstance());
    }
}
