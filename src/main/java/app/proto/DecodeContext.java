package app.proto;

/**
 * Mutable holder for the values produced while decoding the wire format.
 */
public final class DecodeContext
{
  public final KeyedCache registry;

  public DecodeContext(KeyedCache registry)
  {
    if (registry == null) {
      throw new NullPointerException();
    }
    this.registry = registry;
  }

  public int tag;

  public long longValue;

  public Object value;
}
