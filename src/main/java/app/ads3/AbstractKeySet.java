package app.ads3;

import java.util.AbstractSet;

/** Base of the key-set views. */
public abstract class AbstractKeySet extends AbstractSet {
}
