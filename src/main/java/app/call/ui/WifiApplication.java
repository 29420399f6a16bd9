/*
 * Application subclass that holds two process-wide static references, both null until assigned.
 */
package app.call.ui;

import android.app.Application;

import app.update.PlaceholderHolder;
import app.update.UpdateInfo;

public final class WifiApplication extends Application {
	public static PlaceholderHolder adLoader;
	public static UpdateInfo adController;
}
