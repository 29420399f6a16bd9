/*
 * Writes the app's package name, and when package info is present its version code and version
 * name, into a Bundle. It offers itself as an already completed result through getTrackGroups.
 */
package v4;

import app.ads3.ExecutionResult;
import app.ads3.TrackGroupSource;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.ads3.PayloadWriterCallback;
import app.util.FutureUtils;

public final class PackageInfoSignal implements TrackGroupSource, PayloadWriterCallback {
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;

    public PackageInfoSignal(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
    }

    /**
     * obj must be a Bundle, or the cast throws ClassCastException. The key pn is always written;
     * vc is written only when packageInfo is non-null, and vnm only when versionName is also
     * non-null.
     */
    @Override
    public final void writeTo(Object obj) {
        Bundle bundle = (Bundle) obj;
        String packageName = this.applicationInfo.packageName;
        PackageInfo packageInfo = this.packageInfo;
        Integer num = packageInfo == null ? null : packageInfo.versionCode;
        bundle.putString("pn", packageName);
        if (num != null) {
            bundle.putInt("vc", num.intValue());
        }
        String str = this.packageInfo != null ? this.packageInfo.versionName : null;
        if (str != null) {
            bundle.putString("vnm", str);
        }
    }

    /**
     * Wraps this object in an immediate future, so callers receive it without waiting.
     */
    @Override
    public final ExecutionResult getTrackGroups() {
        return FutureUtils.immediateFuture(this);
    }

    @Override
    public final int getSelectedTrackCount() {
        return 29;
    }
}
