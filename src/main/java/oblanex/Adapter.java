package oblanex;

import android.content.Context;

/** The asset pack storage of this app version. */
public class Adapter extends PackStorage {
    public final AppVersionCache versionTracker;

    public Adapter(Context context, AppVersionCache versionTracker) {
        super(context);
        this.versionTracker = versionTracker;
    }
}
