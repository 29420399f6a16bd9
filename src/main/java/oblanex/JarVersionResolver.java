package oblanex;

import android.content.Context;
import android.os.Build;

import app.ads3.SignalsCollector;

/** Which build of the signals program fits this device, by the device's main ABI. */
public final class JarVersionResolver {
    private JarVersionResolver() {
    }

    /** 1 unknown, 2 armeabi, 3 armeabi-v7a, 4 mips, 5 x86, 6 arm64-v8a, 7 x86_64. */
    public static int resolveVersion(Context context, SignalsCollector collector) {
        String[] abis = Build.SUPPORTED_ABIS;
        String abi = abis != null && abis.length > 0 ? abis[0] : Build.CPU_ABI;
        if (abi == null) {
            return 1;
        }
        switch (abi) {
            case "armeabi":
                return 2;
            case "armeabi-v7a":
                return 3;
            case "mips":
                return 4;
            case "x86":
                return 5;
            case "arm64-v8a":
                return 6;
            case "x86_64":
                return 7;
            default:
                return 1;
        }
    }
}
