package app.ads3;

public final class Constants {
    public static final int NONE;

    static {
        NONE = 0;
        // Reading the field forces SharedConstants to be initialized
        int sharedDefault = SharedConstants.DEFAULT;
    }
}
