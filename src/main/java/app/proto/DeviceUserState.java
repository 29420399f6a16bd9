/*
 * Process-wide static state: a flag that is true only below Android N, and a UserManager slot that
 * starts null.
 */
package app.proto;

import android.os.Build;
import android.os.UserManager;

public final class DeviceUserState {

  public static volatile boolean legacyUserCheck =
      !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N);


  public static UserManager userManager = null;

}
