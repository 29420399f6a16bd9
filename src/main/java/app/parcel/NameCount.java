package app.parcel;

/**
 * A non-Parcelable class with two public fields.
 *
 */
public final class NameCount {
  public final String name;
  public final int count;

  /**
   * Plain holder with the same fields as NameCountParcel, not Parcelable.
   */
  public NameCount(String name, int count) {
    this.name = name;
    this.count = count;
  }
}
