/*
 * Immutable map entry pairing a key with a list value; setValue always throws
 * UnsupportedOperationException, so neither part can be replaced after construction.
 */
package app.ads3;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public final class FixedEntry extends BaseMapEntry implements Serializable {
  public final Object key;
  public final Object value;

  public FixedEntry(Object key, List value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final Object getKey() {
    return key;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  @Override
  public final Object setValue(Object newValue) {
    throw new UnsupportedOperationException();
  }
}
