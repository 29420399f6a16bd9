/*
 * Builder seeded with the SettingsMessage5 default instance; both constructors start from that
 * instance.
 */
package app.ads3;

public final class SecondaryAdapter extends BaseBuilder<SettingsMessage5> implements Provider2 {

    public SecondaryAdapter() {
        super(SettingsMessage5.getDefaultInstance());
    }

    public SecondaryAdapter(int i) {
        super(SettingsMessage5.getDefaultInstance());
    }
}
