/*
 * Abstract accessors for a pack's size, timestamp, name, format and slot.
 */
package oblanex;

public abstract class PackHeader {
  public abstract long getSize();

  public abstract long getTimestamp();

  public abstract String getName();

  public abstract int getFormat();

  public abstract int getSlot();
}
