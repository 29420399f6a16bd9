/*
 * Builds an IntValueMessage starting from its default instance. The int constructor ignores its
 * argument.
 */
package app.ads3;

public final class IntValueMessageBuilder extends BaseBuilder implements Provider2 {
    public IntValueMessageBuilder() {
        super(IntValueMessage.getDefaultInstance());
    }

    public IntValueMessageBuilder(int i) {
        super(IntValueMessage.getDefaultInstance());
    }

    public final void setValue(int value) {
        // The instance is copied before the first write, and needsCopy is cleared so later writes
        // reuse that copy.
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        IntValueMessage.setValue((IntValueMessage) instance, value);
    }
}
