package app.credits;

import android.os.Binder;

/** The binder the in-app update service answers on (AppUpdateServiceProxy sends it along). */
public abstract class Messages extends Binder {
}
