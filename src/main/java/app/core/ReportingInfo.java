/*
 * Gathers reporting identity for an app: its application context, an SDK key, an empty sorted
 * extras map, and a label built from the package name and the installed version name.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.TreeMap;

import app.ads3.AdLog;
import app.media.VerifierProvider;

public final class ReportingInfo
{
    public String versionName;
    public final Context appContext;
    public final String sdkKey;
    public String reportingKey;
    public final TreeMap extras;
    public final String packageVersion;
    
    /**
     * The label is "<package>-<versionName>", so package a.b at version 1.2 gives "a.b-1.2". If
     * the lookup throws NameNotFoundException, it is logged and "<package>-missing" is used
     * instead. versionName and reportingKey are left unset here.
     */
    public ReportingInfo(final Context context, final String sdkKey) {
        this.appContext = context.getApplicationContext();
        this.sdkKey = sdkKey;
        this.extras = new TreeMap();
        final String packageName = context.getPackageName();
        String packageVersion;
        try {
            final StringBuilder sb = new StringBuilder();
            sb.append(packageName);
            sb.append("-");
            sb.append(VerifierProvider.getVerifier(context).getPackageInfo(0, context.getPackageName()).versionName);
            packageVersion = sb.toString();
        }
        catch (final PackageManager.NameNotFoundException cause) {
            AdLog.errorWithThrowable("Unable to get package version name for reporting", cause);
            packageVersion = String.valueOf(packageName).concat("-missing");
        }
        this.packageVersion = packageVersion;
    }
}
