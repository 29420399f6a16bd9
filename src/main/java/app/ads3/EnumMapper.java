package app.ads3;

/**
 * Maps a scanned resource's type number to the value a report stores: the number plus one, or 0
 * for a number the report does not know.
 */
public final class EnumMapper {
    public static final int MAX_TYPE = 3;

    private EnumMapper() {
    }

    public static int toValue(int type) {
        return type >= 0 && type <= MAX_TYPE ? type + 1 : 0;
    }
}
