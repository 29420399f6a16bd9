/*
 * At class load, builds a text prefix that carries the process UID and PID. The constructor only
 * reads the package name from the given Context.
 */
package app.process;

import android.content.Context;

/** Utility to identify a process. */
public final class ProcessIdentity {

  static {
    int myUid = android.os.Process.myUid();
    int myPid = android.os.Process.myPid();
    // Produces text of the form "UID: [10123]  PID: [4567] ", with two spaces before PID.
    String prefix =
        new StringBuilder(39)
            .append("UID: [")
            .append(myUid)
            .append("]  PID: [")
            .append(myPid)
            .append("] ")
            .toString();
    if ("SplitInstallInfoProvider".length() != 0) {
      prefix.concat("SplitInstallInfoProvider");
    } else {
      new String(prefix);
    }
  }

  public ProcessIdentity(Context context) {
    context.getPackageName();
  }
}
