package app.ads3;

import android.os.Bundle;

// Writes a fixed "native_version" of 0 into the given Bundle.
public final class NativeVersionWriter implements PayloadWriterCallback {

  /**
   * One shared instance. The writer keeps no state, so sharing it is enough.
   */
  public static final NativeVersionWriter INSTANCE = new NativeVersionWriter();

  /**
   * A target that is not a Bundle throws ClassCastException.
   */
  @Override
  public final void writeTo(Object target) {
    ((Bundle) target).putInt("native_version", 0);
  }
}
