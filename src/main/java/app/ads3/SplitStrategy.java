/*
 * Strategy that splits text for a given splitter into an iterator.
 */
package app.ads3;

import java.util.Iterator;

public interface SplitStrategy {
    Iterator split(TextSplitter splitter, CharSequence text);
}
