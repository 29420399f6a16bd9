package app.proto;

import java.util.List;

/**
 * A repeated 64-bit field: a list of longs, such as the words of a bit set.
 */
public interface LongList extends List {
}
