package app.measurement2;

import java.util.List;

public class FlagRegistry {
    /** Every flag made, the list Constants.FLAGS. */
    public static final List<LazyFlag> flags = Constants.FLAGS;
}
