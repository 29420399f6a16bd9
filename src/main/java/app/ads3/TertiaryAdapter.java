/*
 * Builder seeded with the StateMessage default instance; both constructors start from it.
 */
package app.ads3;

public final class TertiaryAdapter extends BaseBuilder<StateMessage> implements Provider2 {

    public TertiaryAdapter() {
        super(StateMessage.getDefaultInstance());
    }

    public TertiaryAdapter(int i) {
        super(StateMessage.getDefaultInstance());
    }
}
