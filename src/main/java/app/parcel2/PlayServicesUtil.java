/*
 * Answers two questions about the package com.google.android.gms: whether it passes a one-time
 * check, and whether it is being installed or is enabled. The check result is cached in sValid,
 * and sChecked stops the check from running again. The second question is answered fresh on every
 * call.
 */
package app.parcel2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.media.VerifierProvider;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PlayServicesUtil {
    public static final AtomicBoolean sLoggedOnce = new AtomicBoolean();
    public static final AtomicBoolean sPrompted = new AtomicBoolean();
    public static boolean sChecked;
    public static boolean sValid;

    public static boolean isPlayServicesAvailable(Context context) {
        if (!sChecked) {
            try {
                PackageInfo packageInfo = VerifierProvider.getVerifier(context).getPackageInfo(64, "com.google.android.gms");
                StoredEvent.init(context);
                // sValid becomes true only when the package info exists, checkPackage with false
                // returns false, and checkPackage with true returns true.
                if (packageInfo == null || StoredEvent.checkPackage(packageInfo, false) || !StoredEvent.checkPackage(packageInfo, true)) {
                    sValid = false;
                } else {
                    sValid = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("GooglePlayServicesUtil", "Cannot find Google Play services package name.", e);
            } finally {
                sChecked = true;
            }
        }
        // On any build whose type is not "user", this returns true whatever the cached result.
        return sValid || !"user".equals(Build.TYPE);
    }

    @TargetApi(21)
    public static boolean isGmsPendingOrEnabled(Context context) {
        List<PackageInstaller.SessionInfo> allSessions;
        try {
            // Any exception while listing installer sessions returns false without trying the
            // enabled check.
            allSessions = context.getPackageManager().getPackageInstaller().getAllSessions();
        } catch (Exception unused) {
            return false;
        }
        for (PackageInstaller.SessionInfo sessionInfo : allSessions) {
            // A pending install session for the package counts as true even before the package is
            // installed.
            if ("com.google.android.gms".equals(sessionInfo.getAppPackageName())) {
                return true;
            }
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            boolean enabled = packageManager.getApplicationInfo("com.google.android.gms", 8192).enabled;
            return enabled;
        } catch (PackageManager.NameNotFoundException unused2) {
            return false;
        }
    }
}
