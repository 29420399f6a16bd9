/*
 * PayloadWriterCallback that writes gctValue under the "gct" key of the given Bundle; when
 * debugEnabled is set it also writes "de" as "1", and otherwise leaves any existing "de"
 * untouched.
 */
package app.ads3;

import android.os.Bundle;

public final class GctBundleWriter implements PayloadWriterCallback {
	
    public final String gctValue;
    public final boolean debugEnabled;

    @Override
    public final void writeTo(final Object o) {
        final Bundle bundle = (Bundle)o;
        bundle.putString("gct", gctValue);
        if (debugEnabled) {
            bundle.putString("de", "1");
        }
    }

    public GctBundleWriter(final String gctValue, final boolean debugEnabled) {
        this.gctValue = gctValue;
        this.debugEnabled = debugEnabled;
    }
}
