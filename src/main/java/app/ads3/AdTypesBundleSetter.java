/*
 * Stores a list of ad type strings and, when given a Bundle as the payload, puts that list into it
 * under the "ad_types" key.
 */
package app.ads3;

import android.os.Bundle;

import java.util.ArrayList;

public final class AdTypesBundleSetter implements PayloadWriterCallback {
  public final ArrayList adTypes;
  public AdTypesBundleSetter(ArrayList adTypes) {
    this.adTypes = adTypes;
  }

  @Override
  public final void writeTo(Object obj) {
    ArrayList arrayList = this.adTypes;
    ((Bundle)obj).putStringArrayList("ad_types", arrayList);
  }
}
