/*
 * A Collection that can also supply a Set through asSet.
 */
package app.ads3;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection extends Collection {
	Set asSet();
}
