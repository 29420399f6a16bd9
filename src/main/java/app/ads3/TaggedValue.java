package app.ads3;

public final class TaggedValue {
  public final Object payload;
  public final LogCallback type;
  public final String tag;

  public TaggedValue(Object obj, LogCallback receiver, String tag) {
    this.payload = obj;
    this.type = receiver;
    this.tag = tag;
  }
}
