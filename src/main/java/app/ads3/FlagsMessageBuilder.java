package app.ads3;

/** The builder of FlagsMessage. */
public final class FlagsMessageBuilder extends BaseBuilder implements Provider2 {
    public FlagsMessageBuilder() {
        super(FlagsMessage.getDefaultInstance());
    }

    public FlagsMessageBuilder(int unused) {
        this();
    }
}
