/*
 * Immutable scale value, where 1.5 stores scaleMilli 1500. equals compares only the float with ==,
 * and hashCode mixes its raw bits with those of a fixed 1.0F, so scaleMilli affects neither.
 */
package app.ads3;

public final class ScaleFactor {
  public static final ScaleFactor DEFAULT_SCALE;
  public final float scale;
  // scale in thousandths, rounded
  public final int scaleMilli;
  static {
    DEFAULT_SCALE = new ScaleFactor(1.0F);
  }

  public ScaleFactor(float scale) {
    this.scale = scale;
    this.scaleMilli = Math.round(scale * 1000.0F);
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    } else if(other != null && ScaleFactor.class == other.getClass()) {
      return this.scale == ((ScaleFactor)other).scale;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return (Float.floatToRawIntBits(this.scale) + 527) * 31 + Float.floatToRawIntBits(1.0F);
  }
}
