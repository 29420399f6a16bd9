package app.ads3;

public final class IntValueMessageBuilder extends BaseMessageBuilder implements MessageContract {
    public IntValueMessageBuilder() {
        super(IntValueMessage.getDefaultInstance());
    }

    public IntValueMessageBuilder(int i) {
        super(IntValueMessage.getDefaultInstance());
    }

    public final void setValue(int value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        IntValueMessage.setValue((IntValueMessage) instance, value);
    }
}
