/*
 * Immutable triple of a payload, a Logger22 and a string tag, all set at construction.
 */
package app.ads3;

public final class TaggedValue {
  public final Object payload;
  public final Logger22 type;
  public final String tag;

  public TaggedValue(Object obj, Logger22 receiver, String tag) {
    this.payload = obj;
    this.type = receiver;
    this.tag = tag;
  }
}
