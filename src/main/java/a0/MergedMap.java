package a0;

import java.util.HashMap;
import java.util.Map;

/** The entries of two maps in one: a key the second map holds too takes the second's value. */
public final class MergedMap extends HashMap {
    public MergedMap(Map first, Map second) {
        super(first);
        putAll(second);
    }
}
