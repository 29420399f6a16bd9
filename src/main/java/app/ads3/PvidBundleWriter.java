/*
 * Writes a pvid and its source code into the "pii" sub-bundle of a request Bundle, only when pvid
 * is non-empty and the source is not -1.
 */
package app.ads3;

import android.os.Bundle;
import android.text.TextUtils;

public final class PvidBundleWriter
        implements PayloadWriterCallback {
    public final String pvid;
    public final int pvidSource;

    @Override
    public final void writeTo(Object object) {
        Bundle bundle = (Bundle) object;
        if (!TextUtils.isEmpty(this.pvid) && this.pvidSource != -1) {
            Bundle piiBundle = BundleUtils.getOrCreate(bundle, "pii");
            // Re-attaching the sub-bundle covers the case where it was newly created.
            bundle.putBundle("pii", piiBundle);
            piiBundle.putString("pvid", this.pvid);
            piiBundle.putInt("pvid_s", this.pvidSource);
        }
    }

    public PvidBundleWriter(String string, int n) {
        this.pvid = string;
        this.pvidSource = n;
    }
}
