package app.model;


import app.ipc.ConditionalProperty;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Captures various bits of metadata that can be assigned to a category.
 */
public final class Category {
    public final String name;
    public final List<ConditionalProperty> entries;

    /**
     * Keeps the given list reference, so entries reflects later changes made to it by the caller.
     */
    public Category(String n, List<ConditionalProperty> cps) {
        name = n;
        entries = cps;
    }

    public static final int DEFAULT_LEVEL = 0;

    static {
        // The resulting list is not kept.
        Collections.unmodifiableList(new ArrayList<ConditionalProperty>());
    }
}
