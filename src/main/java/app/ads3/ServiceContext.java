/*
 * Copies context, request info, extras and string pair out of a Settings2, casting the last three
 * to concrete types, so a value of another type throws ClassCastException.
 */
package app.ads3;

import android.content.Context;
import android.os.Bundle;

public final class ServiceContext {
    public final Context context;
    public final Bundle extras;
    public final AdRequestInfo2 requestInfo;
    public final StringPair2 stringPair;

    public ServiceContext(Settings2 settings2) {
        this.context = settings2.context;
        this.requestInfo = (AdRequestInfo2) settings2.requestInfo;
        this.extras = (Bundle) settings2.extras;
        this.stringPair = (StringPair2) settings2.stringPair;
    }
}
