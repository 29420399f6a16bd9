// Stand-in for androidx.multidex.MultiDex (androidx, not served): on a VM that loads every dex file
// of an APK itself (ART, VM version 2.1 and later) nothing is to be done; on an older one the
// secondary dex files would be installed, which this stand-in cannot do.
package androidx.multidex;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

public final class MultiDex {
    public static final HashSet<File> installedApks = new HashSet<>();
    public static final boolean vmMultidexCapable = isVmMultidexCapable(System.getProperty("java.vm.version"));

    static boolean isVmMultidexCapable(String version) {
        if (version == null) {
            return false;
        }
        String[] parts = version.split("\\.");
        try {
            int major = Integer.parseInt(parts[0]);
            return major > 2 || major == 2 && parts.length > 1 && Integer.parseInt(parts[1].replaceAll("\\D.*", "")) >= 1;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void install(Context context, File sourceApk, File dataDir) {
        if (installedApks.add(sourceApk)) {
            throw new UnsupportedOperationException("Secondary dex files of " + sourceApk + " cannot be installed");
        }
    }
}
