/*
 * PayloadWriterCallback that copies a fixed set of extras into the Bundle it is given; null extras
 * leave the Bundle unchanged.
 */
package app.ads3;

import android.os.Bundle;

public final class BundleHolder implements PayloadWriterCallback {
	
    public final Bundle extras;

    @Override
    public final void writeTo(final Object o) {
        final Bundle bundle = (Bundle)o;
        if (extras != null) {
            bundle.putAll(extras);
        }
    }

    public BundleHolder(final Bundle extras) {
        this.extras = extras;
    }
}
