/*
 * Sets up a single process-wide map when the class first loads; the same static block also reads
 * the process's UID and PID into a prefixed string.
 */
package appupdate;

import android.os.Process;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class PlayCoreConstants {

    public final static HashMap sharedValues;

    static {
        new HashSet(Arrays.asList("app_update", "review"));
        new HashSet(Arrays.asList("native", "unity"));
        // Created empty here; since the field is static, every caller shares the same map.
        sharedValues = new HashMap();

        int myUid = Process.myUid();
        int myPid = Process.myPid();
        StringBuilder b = new StringBuilder(39);
        // Builds text like "UID: [10123]  PID: [4567] "; 39 is only the builder's starting
        // capacity, which grows if needed.
        String msg = b.append("UID: [").append(myUid).append("]  PID: [").append(myPid).append("] ").toString();
        String s = msg.concat("PlayCoreVersion");
    }
}
