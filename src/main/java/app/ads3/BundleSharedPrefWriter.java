/*
 * Nests the Bundle captured at construction into the Bundle passed to writeTo, under the key
 * "shared_pref".
 */
package app.ads3;

import android.os.Bundle;

public final class BundleSharedPrefWriter implements PayloadWriterCallback {
  public final Bundle bundle;

  public BundleSharedPrefWriter(Bundle bundle) {
    this.bundle = bundle;
  }

  @Override
  public final void writeTo(Object o) {
    Bundle b = this.bundle;
    ((Bundle) o).putBundle("shared_pref", b);
  }
}
