package app.ads3;

import android.view.WindowManager;

/** The window manager the view tracker measures against; null until one is set. */
public final class WindowUtil {
    public static WindowManager windowManager;
}
