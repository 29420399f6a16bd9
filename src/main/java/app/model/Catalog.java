package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Container class for the catalog data model.
 */
public final class Catalog {
    /**
     * The bounds of the catalog data.
     */
    public final Span bounds;

    /**
     * Conveys the preferred view range for this catalog.
     */
    public final RangeHolder rangeHolder;

    public final String title;

    /**
     * Category metadata for this catalog.
     */
    public final List<Category> categories;

    /**
     * Keeps the given list reference, so later changes by the caller show in categories.
     */
    public Catalog(Span b, List<Category> e, RangeHolder r, String t) {
        bounds = b;
        categories = e;
        rangeHolder = r;
        title = t;
    }

    /**
     * Mutable holder for the values of a Catalog.
     */
    public static final class Builder {
        public Span bounds;
        public ArrayList<Category> items;
        public RangeHolder rangeHolder;
        public String title;

        /**
         * A new builder starts with null bounds and range holder, an empty item list and an empty
         * title.
         */
        public Builder() {
            bounds = null;
            items = new ArrayList<Category>();
            rangeHolder = null;
            title = "";
        }
    }

    public static final int DEFAULT_FLAGS = 0;

    static {
        // The resulting list is not kept.
        Collections.unmodifiableList(new ArrayList<Category>());
    }
}
