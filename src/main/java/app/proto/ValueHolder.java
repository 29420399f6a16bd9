/*
 * Holds one ListMap in a final field set at construction.
 */
package app.proto;

import collection.ListMap;

public final class ValueHolder {
  public final ListMap value;

  public ValueHolder(ListMap value) {
    this.value = value;
  }
}
