package common;

import android.view.View;

import util.UiHelper;

/**
 * Window helpers of the splash screen. The texts it is asked for by number are kept hidden by the
 * app and are not decoded here, so none is given and the layouts' own texts stay.
 */
public final class ResourceHelper {
    public static void setupStatusBar(View statusBar) {
        UiHelper.setStatusBar(statusBar);
    }

    public static String getString(int index) {
        return null;
    }

    public static CharSequence getText(int index) {
        return null;
    }
}
